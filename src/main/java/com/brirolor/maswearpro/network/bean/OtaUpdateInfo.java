/*
 * A Gson model for the OTA update response of Request.getOtaUpdateInfo: one update record with a
 * version name and a device string, plus a list of binary file entries. Each @SerializedName maps
 * a snake_case JSON key to a camelCase field. The Java fields can be renamed freely, but changing
 * an annotation string breaks parsing of that key.
 */
package com.brirolor.maswearpro.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtaUpdateInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("outer_device")
    private String outerDevice;
    /**
     * Stays null when the JSON has no bin_list key, because Gson leaves absent fields at their
     * defaults; callers must check for null before iterating.
     */
    @SerializedName("bin_list")
    private List<BinListDTO> binList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getOuterDevice() {
        return outerDevice;
    }

    public void setOuterDevice(String outerDevice) {
        this.outerDevice = outerDevice;
    }

    public List<BinListDTO> getBinList() {
        return binList;
    }

    public void setBinList(List<BinListDTO> binList) {
        this.binList = binList;
    }

    /**
     * One binary entry of the update. Each int field reads as 0 when its key is missing from the
     * JSON.
     */
    public static class BinListDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("ota_id")
        private int otaId;
        @SerializedName("source_id")
        private int sourceId;
        /**
         * This version is an int, while the enclosing record's versionName is a String, so the two
         * cannot be compared directly.
         */
        @SerializedName("version")
        private int version;
        @SerializedName("bin_file")
        private String binFile;
        /**
         * An int, so sizes above Integer.MAX_VALUE (2147483647) cannot be represented.
         */
        @SerializedName("bin_size")
        private int binSize;
        @SerializedName("sort")
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getOtaId() {
            return otaId;
        }

        public void setOtaId(int otaId) {
            this.otaId = otaId;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getBinFile() {
            return binFile;
        }

        public void setBinFile(String binFile) {
            this.binFile = binFile;
        }

        public int getBinSize() {
            return binSize;
        }

        public void setBinSize(int binSize) {
            this.binSize = binSize;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
