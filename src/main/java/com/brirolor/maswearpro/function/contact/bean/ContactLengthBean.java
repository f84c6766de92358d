package com.brirolor.maswearpro.function.contact.bean;

/**
 * Name and number lengths of one record in contact.bin.
 */
public class ContactLengthBean {
    private int nameLen;
    private int numLen;

    /**
     * Lengths of one record, read back in the same order as the record lays them out.
     */
    public ContactLengthBean(int nameLen, int numLen) {
        this.nameLen = nameLen;
        this.numLen = numLen;
    }

    public int getNameLen() {
        return nameLen;
    }

    public int getNumLen() {
        return numLen;
    }
}
