/*
 * Groups card transactions by how many days ago they happened and sums them for an eight-day
 * chart, where slot 0 is today and slot 7 is seven days back. The calls must run in order: the
 * constructor keeps the raw list, removeMeanlessTeminalNumber copies it into parsedData without
 * terminal numbers 0 and 100000, getEverydaySumData resets and fills the per-day lists and returns
 * the sums, and only after that can getTouchedPointData hand out a day's list. getTouchedPointInfo
 * turns such a list into display text with the time, place and amount of each record.
 */
package com.elbebex.campuscard.data.deal;

import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.elbebex.campuscard.tools.Log;

import java.util.ArrayList;
import java.util.Date;

public class GetTodayData {

	/**
	 * 解析后的数据
	 */
	private ArrayList<ConsumeInfo> parsedData;

	/**
	 * 按距今天数分组的消费记录，下标0为今天
	 */
	private ArrayList[] touchedPointDataList = new ArrayList[8];

	/**
	 * 传递进来的原始数据
	 */
	private ArrayList<ConsumeInfo> originData;

	/**
	 * Gives each of the eight slots a fresh empty list. getEverydaySumData calls this first so
	 * that repeated calls do not add records on top of the previous run.
	 */
	private void init() {
		for (int i = 0; i < 8; i++) {
			touchedPointDataList[i] = new ArrayList();
		}
	}

	public GetTodayData(ArrayList<ConsumeInfo> originData) {
		this.originData = originData;
	}

	/**
	 * Builds a new parsedData on every call and leaves originData unchanged, so records from
	 * terminals 0 and 100000 never reach the sums or the slot lists.
	 */
	public void removeMeanlessTeminalNumber() {
		parsedData = new ArrayList<ConsumeInfo>();
		for (ConsumeInfo data : originData) {

			if (data.getTermimalNumber() != 0
					&& data.getTermimalNumber() != 100000) {
				parsedData.add(data);
			}
		}
	}

	/**
	 * 根据被点击的横坐标的date，来返回相应的点击点对象来进行计算
	 */
	public ArrayList getTouchedPointData(int xValue) {
		Log.d("Location", "被点击的横坐标是" + xValue);
		// The x axis runs from oldest to newest while the slots run from newest to oldest: x = 7
		// gives slot 0 (today) and x = 0 gives slot 7. An xValue outside 0 to 7 throws an index
		// exception, and the slots are null until getEverydaySumData has run.
		return touchedPointDataList[7 - xValue];
	}

	/**
	 * 返回每天的消费总额,用于画图
	 */
	public double[] getEverydaySumData() {

		init();
		double[] everydayConsumeSums = new double[8];

		// Both today and each deal time are cut back to local midnight, so only the calendar day
		// counts and the time of day does not.
		Date now = new Date();
		int today = now.getDate();
		Log.d("Time", "getEverydaySumData()中的today是：" + today);
		long todayStart = new Date(now.getYear(), now.getMonth(), today).getTime();

		for (ConsumeInfo consumeinfo : parsedData) {
			// 按距今天数换算出的“日”：上个月的日子也能对上，别的月份的同一日不会算进来
			Date dealTime = consumeinfo.getDealTime();
			// Dividing by the milliseconds in a day and then rounding also handles 23- or 25-hour
			// days. For example, if today is the 3rd and a deal was on the 31st of a 31-day
			// previous month, the gap is 3 days, so dealDay = 3 - 3 = 0, which matches today - 3
			// and puts the deal in slot 3.
			int dealDay = today - (int) Math.round((todayStart - new Date(dealTime.getYear(),
					dealTime.getMonth(), dealTime.getDate()).getTime()) / 86400000.0);

			// A record goes into slot k when it is k days old, for k from 0 to 7. Future-dated
			// records and records older than seven days match no branch and are left out of both
			// the sums and the lists.
			if (today == dealDay) {
				touchedPointDataList[0].add(consumeinfo);
				everydayConsumeSums[0] += consumeinfo.getDealAmount();
			} else if (today - 1 == dealDay) {
				touchedPointDataList[1].add(consumeinfo);
				everydayConsumeSums[1] += consumeinfo.getDealAmount();
			} else if (today - 2 == dealDay) {
				touchedPointDataList[2].add(consumeinfo);
				everydayConsumeSums[2] += consumeinfo.getDealAmount();
			} else if (today - 3 == dealDay) {
				touchedPointDataList[3].add(consumeinfo);
				everydayConsumeSums[3] += consumeinfo.getDealAmount();
			} else if (today - 4 == dealDay) {
				touchedPointDataList[4].add(consumeinfo);
				everydayConsumeSums[4] += consumeinfo.getDealAmount();
			} else if (today - 5 == dealDay) {
				touchedPointDataList[5].add(consumeinfo);
				everydayConsumeSums[5] += consumeinfo.getDealAmount();
			} else if (today - 6 == dealDay) {
				touchedPointDataList[6].add(consumeinfo);
				everydayConsumeSums[6] += consumeinfo.getDealAmount();
			} else if (today - 7 == dealDay) {
				touchedPointDataList[7].add(consumeinfo);
				everydayConsumeSums[7] += consumeinfo.getDealAmount();
			}
		}

		return everydayConsumeSums;
	}

	/**
	 * 返回某天的特定的点击对象
	 * 
	 * @param touchedPointData
	 *            :事先通过x坐标应该传递进来的被点击点的数据集合
	 */
	public String getTouchedPointInfo(ArrayList<ConsumeInfo> touchedPointData) {
		// The header date is taken from the first record only, so the list is expected to hold
		// records of a single day.
		String info = "【";
		if (touchedPointData.size() > 0) {

			info += Commons.DF_FOR_MONTH_DAY.format(touchedPointData.get(0).getDealTime()) + "】 的";
			info += "具体消费记录如下：\n";

			for (ConsumeInfo data : touchedPointData) {
				String place = "";

				int termimalNumber = data.getTermimalNumber();
				// Terminal numbers map to place labels by range or by exact value, and a number
				// that matches no branch leaves place empty. For example, 2010 gives 教育超市, while
				// 2020 falls between 2019 and 2021 and gives an empty place.
				if (termimalNumber >= 1000 && termimalNumber <= 1099) {
					place = "一食  ";
				}else if (termimalNumber == 1105 || termimalNumber == 1106) {
					place = "悦空间 ";
				}else if (termimalNumber == 2003) {
					place = "网费  ";
				}else if (termimalNumber >= 2004 && termimalNumber <= 2018) {
					place = "教育超市";
				}else if (termimalNumber == 2019) {
					place = "乐拓士 ";
				}else if (termimalNumber >= 2021 && termimalNumber <= 2099) {
					place = "华城超市";
				}else if (termimalNumber >= 2100 && termimalNumber <= 2200) {
					place = "热水房 ";
				}else if (termimalNumber >= 3000 && termimalNumber <= 3099) {
					place = "二食  ";
				}else if (termimalNumber == 3100) {
					place = "源翔超市";
				}else if (termimalNumber == 6002) {
					place = "图书馆罚款";
				}else if (termimalNumber == 100000) {
					place = "圈存  ";
				}else if (termimalNumber == 9099) {
					place = "浴室花费";
				}

				info += "时间:" + Commons.DF_FOR_HOUR_MINUTE.format(data.getDealTime())
						+ "；地点：" + place
						+ "；金额：" + data.getDealAmount() + "\n";
			}
		} else {
			// This replaces the opening bracket entirely, so an empty list returns only this
			// message.
			info = "该日没有消费数据";
		}

		return info;
	}

}
