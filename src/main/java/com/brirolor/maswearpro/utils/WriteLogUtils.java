/*
 * Appends timestamped text lines to a per-day log file under the app's external files directory,
 * but only while the application reports debug mode. initWrite picks the day's file name and calls
 * writeTxtToFile. That method first has makeFilePath and makeRootDirectory create the directory
 * and file, then appends one line. Every writer is static synchronized, so concurrent calls take
 * turns on the class lock.
 */
package com.brirolor.maswearpro.utils;

import android.util.Log;

import com.brirolor.maswearpro.MyApp;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WriteLogUtils {
    //日志文件存放的路径
    public static String filePaths = MyApp.getApplication().getExternalFilesDir(null)+"/MasWear/";

    /**
     * 初始化写入日志文件
     */
    public synchronized static void initWrite(String content) {
        //直接写入文件
        writeTxtToFile(content, filePaths, "MasWear" + getDate(0) + ".txt");
    }

    /**
     * 写入日志
     *
     * @param strcontent
     * @param filePath   目录
     * @param fileName   文件名
     */
    public static synchronized void writeTxtToFile(String strcontent, String filePath, String fileName) {
        if (!  MyApp.getApplication().isDebug() ){
            return;
        }
        makeFilePath(filePath, fileName);
        String strFilePath = filePath + fileName;
        String strContent = getDate() + ":" + strcontent + "\r\n";

        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // "rwd" mode writes content synchronously to storage, and seeking to the current
            // length turns each write into an append. Any failure is only printed, and the line is
            // lost.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成文件
     *
     * @return
     */
    public static synchronized File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 生成文件夹
     */
    public static synchronized void makeRootDirectory(String filePath) {
        try {
            File path = new File(filePath);
            if (!path.exists()) {
                // mkdir creates only the last path segment, so its parent must already exist;
                // writeTxtToFile falls back to mkdirs when the file is still missing.
                path.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    /**
     * 获取系统当前日期(精确到天).
     *
     * @return
     */
    public static String getDate(int b) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        date = formatter.format(curDate);
        return date;
    }

    /**
     * 获取系统当前日期(精确到毫秒).
     *
     * @return
     */
    public static String getDate() {
        // A new formatter is built per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared. The device time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }
}
