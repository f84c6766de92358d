/*
 * Holds one recorded sport session as a mutable bean: the user and device it belongs to, totals
 * and averages, per-sample chart lists, a nested path of map points with a bounding box, and split
 * times at fixed distances. Values go in through the 37-argument constructor or the setters and
 * come out through the getters and toString. No method computes, converts or checks anything, so
 * keeping related fields consistent is up to the caller. Lists are stored and returned by
 * reference, so the bean and whoever passed or read a list share the same list object.
 */
package com.brirolor.database.bean;

import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.List;

/**
 * Every field is private and has one plain getter and setter, and a value read back is exactly the
 * one last stored.
 */
public class SportDataBean {

    /**
     * Boxed rather than primitive, so it can be null; the no-arg constructor leaves it null until
     * a value is assigned.
     */
    private Long id;
    private String userId; // 用户ID
    /**
     * Kept as free text; nothing here parses it, checks its format or derives it from startTime.
     */
    private String date;
    private String mac; //运动时的手环Mac
    private boolean isEnd; // 运动是否结束
    private int sportMode;//运动模式
    private double distance; // 运动距离
    private int step; //运动的步数
    private double climb; // 运动爬升
    private long startTime; //开始时间
    private long endTime;//结束时间
    /**
     * Set independently of startTime and endTime: with startTime 1000 and endTime 4000, duration
     * keeps whatever value was passed in, not 3000.
     */
    private long duration; // 运动时长
    /**
     * Stored as a single String rather than as numbers, and never compared with the first point of
     * pathLinePointList, so the two can disagree.
     */
    private String startPoint; // 运动开始点经纬度
    private String endPoint; // 运动终点经纬度
    /**
     * A two-level list; each inner list is its own sequence of points, and toString renders the
     * whole structure through JsonUtils instead of List's own text form.
     */
    private List<List<SportPathLineBean>> pathLinePointList; // 运动的折线点集合
    private int calorie; //运动的卡路里
    private double speed; // 运动的平均速度
    /**
     * paceFastest and paceSlowest are set separately, and nothing checks that pace lies between
     * them.
     */
    private double pace; // 平均配速
    private double paceFastest; // 最大配速
    private double paceSlowest; // 最小配速
    private int averageCadence;//平均步频
    private int averageStride;//平均步幅
    private double fastestSpeed;//最快时速
    /**
     * Uses SportChartBean elements, while stride, climb and speed use SportDoubleChartBean, so
     * these lists cannot be swapped or passed to the same setter.
     */
    private List<SportChartBean> cadenceList;//步频集合
    private List<SportDoubleChartBean> strideList;//步幅集合
    private List<SportDoubleChartBean> climbList;//海拔集合
    private List<SportPaceBean> paceList;//配速集合
    private List<SportDoubleChartBean> speedList;//速度集合
    /**
     * The four corner values are stored apart from pathLinePointList; nothing recomputes them when
     * the path changes, and nothing checks that southwest is below and to the left of northeast.
     */
    private double southwestLat; // 大轨迹的左下角的纬度
    private double southwestLng; // 大轨迹的左下角的经度
    private double northeastLat; // 大轨迹的右上角的纬度
    private double northeastLng; // 大轨迹的右上角的经度
    /**
     * The four split times are plain stored values; nothing here checks that distance actually
     * reached 5, 10, 21 or 42 before one is set.
     */
    private long duration5Km;// 跑5公里的时间
    private long duration10Km;// 跑10公里的时间
    private long duration21Km;// 跑21公里的时间
    private long duration42Km;// 跑42公里的时间
    private boolean isAdd; // 是否添加完成


    /**
     * Leaves id, userId and every other reference field null, every number at zero and both flags
     * false, so callers must fill it through setters before reading lists.
     */
    public SportDataBean() {}

    /**
     * Takes all 37 values in field declaration order and assigns each one directly. Adjacent
     * parameters of the same type, such as startTime, endTime and duration, or the four
     * bounding-box doubles, compile even when swapped, so argument order must match the list
     * exactly.
     */
    public SportDataBean(Long id, String userId, String date, String mac, boolean isEnd, int sportMode,
                         double distance, int step, double climb, long startTime, long endTime, long duration,
                         String startPoint, String endPoint, List<List<SportPathLineBean>> pathLinePointList,
                         int calorie, double speed, double pace, double paceFastest, double paceSlowest,
                         int averageCadence, int averageStride, double fastestSpeed, List<SportChartBean> cadenceList,
                         List<SportDoubleChartBean> strideList, List<SportDoubleChartBean> climbList,
                         List<SportPaceBean> paceList, List<SportDoubleChartBean> speedList, double southwestLat,
                         double southwestLng, double northeastLat, double northeastLng, long duration5Km,
                         long duration10Km, long duration21Km, long duration42Km, boolean isAdd) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isEnd = isEnd;
        this.sportMode = sportMode;
        this.distance = distance;
        this.step = step;
        this.climb = climb;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // The list reference is stored as given, with no copy; the same holds for the five chart
        // lists below.
        this.pathLinePointList = pathLinePointList;
        this.calorie = calorie;
        this.speed = speed;
        this.pace = pace;
        this.paceFastest = paceFastest;
        this.paceSlowest = paceSlowest;
        this.averageCadence = averageCadence;
        this.averageStride = averageStride;
        this.fastestSpeed = fastestSpeed;
        this.cadenceList = cadenceList;
        this.strideList = strideList;
        this.climbList = climbList;
        this.paceList = paceList;
        this.speedList = speedList;
        this.southwestLat = southwestLat;
        this.southwestLng = southwestLng;
        this.northeastLat = northeastLat;
        this.northeastLng = northeastLng;
        this.duration5Km = duration5Km;
        this.duration10Km = duration10Km;
        this.duration21Km = duration21Km;
        this.duration42Km = duration42Km;
        this.isAdd = isAdd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Named getIsEnd rather than isEnd(), so bean-style tools that derive property names from
     * accessors see a property called isEnd, matching the field; renaming it changes that property
     * name.
     */
    public boolean getIsEnd() {
        return isEnd;
    }

    /**
     * The parameter is named end, so the field can be assigned without this.
     */
    public void setIsEnd(boolean end) {
        isEnd = end;
    }

    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public double getClimb() {
        return climb;
    }

    public void setClimb(double climb) {
        this.climb = climb;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this bean's path
     * directly.
     */
    public List<List<SportPathLineBean>> getPathLinePointList() {
        return pathLinePointList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list by the caller show
     * up here and in toString.
     */
    public void setPathLinePointList(List<List<SportPathLineBean>> pathLinePointList) {
        this.pathLinePointList = pathLinePointList;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getPace() {
        return pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    public double getPaceFastest() {
        return paceFastest;
    }

    public void setPaceFastest(double paceFastest) {
        this.paceFastest = paceFastest;
    }

    public double getPaceSlowest() {
        return paceSlowest;
    }

    public void setPaceSlowest(double paceSlowest) {
        this.paceSlowest = paceSlowest;
    }

    public int getAverageCadence() {
        return averageCadence;
    }

    public void setAverageCadence(int averageCadence) {
        this.averageCadence = averageCadence;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public double getFastestSpeed() {
        return fastestSpeed;
    }

    public void setFastestSpeed(double fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    /**
     * Like the other list getters, this returns the live list and can return null when nothing was
     * ever set.
     */
    public List<SportChartBean> getCadenceList() {
        return cadenceList;
    }

    public void setCadenceList(List<SportChartBean> cadenceList) {
        this.cadenceList = cadenceList;
    }

    public List<SportDoubleChartBean> getStrideList() {
        return strideList;
    }

    public void setStrideList(List<SportDoubleChartBean> strideList) {
        this.strideList = strideList;
    }

    public List<SportDoubleChartBean> getClimbList() {
        return climbList;
    }

    public void setClimbList(List<SportDoubleChartBean> climbList) {
        this.climbList = climbList;
    }

    public List<SportPaceBean> getPaceList() {
        return paceList;
    }

    public void setPaceList(List<SportPaceBean> paceList) {
        this.paceList = paceList;
    }

    public List<SportDoubleChartBean> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(List<SportDoubleChartBean> speedList) {
        this.speedList = speedList;
    }

    /**
     * The four corner getters return the stored numbers unchanged; they are not derived from the
     * path points.
     */
    public double getSouthwestLat() {
        return southwestLat;
    }

    public void setSouthwestLat(double southwestLat) {
        this.southwestLat = southwestLat;
    }

    public double getSouthwestLng() {
        return southwestLng;
    }

    public void setSouthwestLng(double southwestLng) {
        this.southwestLng = southwestLng;
    }

    public double getNortheastLat() {
        return northeastLat;
    }

    public void setNortheastLat(double northeastLat) {
        this.northeastLat = northeastLat;
    }

    public double getNortheastLng() {
        return northeastLng;
    }

    public void setNortheastLng(double northeastLng) {
        this.northeastLng = northeastLng;
    }

    public long getDuration5Km() {
        return duration5Km;
    }

    public void setDuration5Km(long duration5Km) {
        this.duration5Km = duration5Km;
    }

    public long getDuration10Km() {
        return duration10Km;
    }

    public void setDuration10Km(long duration10Km) {
        this.duration10Km = duration10Km;
    }

    public long getDuration21Km() {
        return duration21Km;
    }

    public void setDuration21Km(long duration21Km) {
        this.duration21Km = duration21Km;
    }

    public long getDuration42Km() {
        return duration42Km;
    }

    public void setDuration42Km(long duration42Km) {
        this.duration42Km = duration42Km;
    }

    /**
     * Follows the same getIsX naming as getIsEnd, so bean-style tools see a property called isAdd.
     */
    public boolean getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null reference fields print as null. The chart
        // lists are rendered by their own toString, which depends on each element's toString,
        // while pathLinePointList alone goes through JsonUtils.toJson and so appears as that
        // method's output.
        return "SportDataBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", date='" + date + '\'' +
                ", mac='" + mac + '\'' +
                ", isEnd=" + isEnd +
                ", sportMode=" + sportMode +
                ", distance=" + distance +
                ", step=" + step +
                ", climb=" + climb +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", startPoint='" + startPoint + '\'' +
                ", endPoint='" + endPoint + '\'' +
                ", pathLinePointList=" + JsonUtils.toJson(pathLinePointList) +
                ", calorie=" + calorie +
                ", speed=" + speed +
                ", pace=" + pace +
                ", paceFastest=" + paceFastest +
                ", paceSlowest=" + paceSlowest +
                ", averageCadence=" + averageCadence +
                ", averageStride=" + averageStride +
                ", fastestSpeed=" + fastestSpeed +
                ", cadenceList=" + cadenceList +
                ", strideList=" + strideList +
                ", climbList=" + climbList +
                ", paceList=" + paceList +
                ", speedList=" + speedList +
                ", southwestLat=" + southwestLat +
                ", southwestLng=" + southwestLng +
                ", northeastLat=" + northeastLat +
                ", northeastLng=" + northeastLng +
                ", duration5Km=" + duration5Km +
                ", duration10Km=" + duration10Km +
                ", duration21Km=" + duration21Km +
                ", duration42Km=" + duration42Km +
                ", isAdd=" + isAdd +
                '}';
    }
}
