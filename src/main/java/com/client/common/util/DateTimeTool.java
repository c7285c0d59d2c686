/*
 * Formats, parses and compares dates for display, mostly through SimpleDateFormat instances
 * created on each call with the pattern constants below. String inputs are expected in yyyy-MM-dd
 * HH:mm:ss. The string converters return their input unchanged when it fails StringUtil.isVale or
 * fails to parse. Other helpers shift dates by hours, give bounds relative to now and map a
 * yyyy-MM-dd string to a weekday.
 */
package com.client.common.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换检查工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateTimeTool {
	private static final String TAG = "DateTimeTool";
	/**
	 * These are approximate spans: a year counts as 12 months of 31 days and a month as 31 days,
	 * so they only coarsely bucket differences in formatFriendly.
	 */
	private static final long year = 12 * 31 * 24 * 60 * 60 * 1000L;
	private static final long month = 31 * 24 * 60 * 60 * 1000L;
	public static final long day = 24 * 60 * 60 * 1000L;
	private static final long hour = 60 * 60 * 1000L;
	private static final long minute = 60 * 1000L;
	public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
	public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
	public static final String DF_YYYY_MM_DD_china = "yyyy年MM月dd日 HH:mm";
	public static final String DF_MM_DD = "MM-dd";
	public static final String DF_HH_MM = "HH:mm";
	public static final String DF_YYYY_MM_DD_chineas = "yyyy年MM月dd日";
	public static final String DF_YY_MM_DD_HH_MM= "yy-MM-dd HH:mm";
	public static final String DF_HH_MM_SS = "HH:mm:ss";
	public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

	public DateTimeTool() {

	}

	/**
	 * 格式化日期，友好方式显示：超过一个月显示年月日，前一天显示“昨天”，其余显示时分
	 * 
	 * @param date
	 * @return
	 */
	public static String formatFriendly(Date date) {
		if (date == null) {
			return null;
		}
		// Milliseconds elapsed since date; a future date gives a negative diff and falls through
		// to the HH:mm branch.
		long diff = new Date().getTime() - date.getTime();
		long n = 0;
		String friendly_date = "";
		if (diff > year) {
			friendly_date =  formatDateTime(date, "yyyy-MM-dd");
		} else if (diff > month) {
			friendly_date =  formatDateTime(date, "yyyy-MM-dd");
		} else if (diff > day) {
			// Counts whole days elapsed: 30 hours gives n = 1 and the label 昨天, while 50 hours
			// gives n = 2 and shows only HH:mm.
			n = diff / day;
			if (n == 1) {
				friendly_date = "昨天";
			} else {
				friendly_date =  formatDateTime(date, "HH:mm");
			}
		} else {
			friendly_date =  formatDateTime(date, "HH:mm");
		} 
		return friendly_date;
	}
	/**
	 * 将 yyyy-MM-dd HH:mm:ss 形式的日期转为指定格式
	 *@param date yyyy-MM-dd HH:mm:ss
	 *@param patten 目标格式
	 */
	public static String formatDate(String date,String patten)
	{ 
		if(StringUtil.isVale(date))
		{
			// sdf_param produces the target pattern and sdf reads the input in yyyy-MM-dd
			// HH:mm:ss. A parse error is printed and the original string is returned.
			SimpleDateFormat sdf_param = new SimpleDateFormat(patten);
			SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);  
			try {
				return sdf_param.format(sdf.parse(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} 
		return date;
	} 
	/**
	 * 日期转 yyyy-MM-dd HH:mm 形式
	 *@param date yyyy-MM-dd HH:mm:ss 
	 */
	public static String formatDateTime(String date)
	{ 
		if(StringUtil.isVale(date))
		{
			SimpleDateFormat sdf_param = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM);
			SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);  
			try {
				return sdf_param.format(sdf.parse(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} 
		return date;
	} 
	/**
	 * 日期转 yyyy-MM-dd 形式
	 * 
	 * @param date yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static String formatDate(String date)
	{ 
		if(StringUtil.isVale(date))
		{
			SimpleDateFormat sdf_param = new SimpleDateFormat(DF_YYYY_MM_DD);
			SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);  
			try {
				return sdf_param.format(sdf.parse(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} 
		return date;
	} 
	/**
	 * 根据时间戳获取日期
	 * 
	 * @param timeSpan
	 * @return
	 */
	public static String formatDateTime(long timeSpan) {
		// Uses the device's default time zone, so the same timestamp renders differently across
		// zones.
		SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
		Date date = new Date(timeSpan);
		return sdf.format(date);
	}

	/**
	 * 根据时间戳获取日期
	 * 
	 * @param timeSpan
	 * @param format
	 *            格式化
	 * @return
	 */
	public static String formatDateTime(long timeSpan, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = new Date(timeSpan);
		return sdf.format(date);
	}

	/**
	 * 格式化日期
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String formatDateTime(Date date, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * 解析日期字符串yyyy-MM-dd HH:mm:ss
	 */
	public static Date parseDate(String sDate) {
		Date date = null;
		DateFormat fmt = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
		try {
			// On a parse failure only a log line is written and null is returned, so callers must
			// check for null.
			date = fmt.parse(sDate);
		} catch (ParseException e) {
			Log.v(TAG, "parseDate failed !");
		}

		return date;
	} 
	/**
	 * 解析日期字符串yyyy-MM-dd
	 */
	public static Date parseBirth(String sDate) {
		Date date = null;
		DateFormat fmt = new SimpleDateFormat(DF_YYYY_MM_DD);
		try {
			// Works like parseDate but with the date-only pattern; any text after yyyy-MM-dd in
			// the input is ignored by SimpleDateFormat.parse.
			date = fmt.parse(sDate);
		} catch (ParseException e) {
			Log.v(TAG, "parseDate failed !");
		}

		return date;
	} 

	/**
	 * 获得系统当前日期
	 * 
	 * @return
	 */
	public static Date gainCurrentDate() {
		return new Date();
	}

	/**
	 * 获得系统当前日期
	 * 
	 * @param format
	 * @return
	 */
	public static String gainCurrentDate(String format) {
		return formatDateTime(new Date(), format);
	}

	/**
	 * 时间比较
	 * 
	 * @param start_date
	 *            开始时间
	 * @param end_date
	 *            结束时间
	 * @return
	 */
	public static boolean compareDate(Date start_date, Date end_date) {
		String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
		boolean isCan = false;
		try {
			String date_1 = DateTimeTool
					.formatDateTime(start_date, DEFAULT_FORMAT);
			String date_2 = DateTimeTool.formatDateTime(end_date,
					DEFAULT_FORMAT);
			// Both sides use a fixed-width, zero-padded pattern with the year first, so string
			// order matches time order at one-second precision. Equal seconds count as true.
			if (date_1.compareTo(date_2) <= 0) {
				isCan = true;
			}
		} catch (Exception e) {
			// Any exception while formatting is printed and leaves the result false.
			System.out.println("比较失败，原因：" + e.getMessage());
		}

		return isCan;
	}

	/**
	 * 日期加上指定小时数
	 * 
	 * @param date
	 * @param period
	 *            单位：小时
	 * @return
	 */
	public static Date addDateTime(Date date, double period) {
		if (date == null || period < 0) {
			return date;
		}

		// Hours are converted to milliseconds before truncation: a period of 1.5 adds 5,400,000
		// ms. A negative period leaves the date unchanged rather than subtracting.
		return new Date(date.getTime() + (long) (period * 60 * 60 * 1000));
	}

	/**
	 * 日期减去指定小时数
	 * 
	 * @param date
	 * @param period
	 *            单位：小时
	 * @return
	 */
	public static Date subDateTime(Date date, double period) {
		if (date == null || period < 0) {
			return date;
		}

		// Mirrors addDateTime. To move forward, use addDateTime, because a negative period here is
		// ignored.
		return new Date(date.getTime() - (long) (period * 60 * 60 * 1000));
	}
	/**
	 * Returns the moment 180 days from now on the current calendar.
	 */
	public static  Date getBabyMaxDate()
	{
		Calendar c = Calendar.getInstance();  
		c.add(Calendar.DATE, 180);
		Date date = c.getTime();
		return date;
	}
	public static  Date getBabyMinDate()
	{ 
		Calendar c = Calendar.getInstance();  
		c.add(Calendar.YEAR, -9);
		// Gives nine years before now, minus one more second (1000 ms).
		Date date = new Date(c.getTime().getTime()- 1000);
		return date;
	}
	/**
	 * 方法功能：根据日期字符串计算对应的星期
	 * 输入参数：@param datetime
	 * 输入参数：@return
	 * 返回值：String ：星期几
	 */
	@SuppressLint("SimpleDateFormat")
	public static String dateToWeek(String datetime) {  
		String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
		// The index from dateToWeekPose runs from 0 to 6, with 0 for Sunday, matching the array
		// order.
		return weekDays[dateToWeekPose(datetime)];
	}
	
	/**
	 * 方法功能：根据日期字符串计算星期顺序几，解析失败时按当前日期计算
	 * 输入参数：@param datetime
	 * 输入参数：@return
	 * 返回值：int ：星期序号（0为星期日）
	 */
	@SuppressLint("SimpleDateFormat")
	public static int dateToWeekPose(String datetime) {  
	    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	    Calendar cal = Calendar.getInstance();
	    try {
			// When parsing fails, the calendar keeps the current time, so today's weekday is
			// returned.
			cal.setTime(f.parse(datetime));
		} catch (ParseException e) {
			e.printStackTrace();
		}  
	    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting one gives 0 for Sunday and
	    // 6 for Saturday.
	    int index = cal.get(Calendar.DAY_OF_WEEK) - 1; // Index 作为当周的第几天
	    if (index < 0) {
	        index = 0;
	    } 
	    return index; 
	} 
}
