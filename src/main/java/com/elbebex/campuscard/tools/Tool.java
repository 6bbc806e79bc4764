/*
 * Builds report URLs for one fixed HTTP endpoint, gives two day-of-month values from the current
 * time, and maps a building number and room code to a numeric room id. Each URL helper adds its
 * own query parameters, encoded with URLEncoder, and ends with the account read from
 * LoginUIActivity.account at call time, so that field must be set before any of them runs. The two
 * date helpers share one Calendar and reset it to now before reading it. getRoodID builds a whole
 * HashMap of string keys on every call and then returns one value from it. Most buildings get
 * their ids from loops that count up from a base; the rest are listed key by key.
 */
package com.elbebex.campuscard.tools;

import android.os.Build;

import com.elbebex.campuscard.activity.main.LoginUIActivity;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build report URLs and look up room ids. The date helpers share one Calendar,
 * set to the current time on each call, and the URL helpers share one SimpleDateFormat.
 */
public class Tool {
	// 以'yyyy-MM-dd HH:mm:ss'传送的
	static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * 共享的日历，每次使用前设为当前时间
	 */
	private static Calendar cal = Calendar.getInstance();

	/**
	 * 上一个月的最大天数
	 */
	public static int getMaxDayOfLastMonth() {
		// cal is set to now and moved back one month and then forward again. Calendar clamps the
		// day on each add, so the round trip can change its day; the next call sets it again.
		cal.setTime(new Date());
		// Example: if today is day 31 and the previous month has 28 days, this step clamps cal to
		// day 28 of that month. getActualMaximum below then returns 28.
		cal.add(Calendar.MONTH, -1);
		// getActualMaximum reads the length of the month cal now sits in. A February in a leap
		// year therefore gives 29, and a 30-day month gives 30.
		int MaxDay = cal.getActualMaximum(Calendar.DATE);
		// MaxDay is already read, so this step does not change the result. Both users of cal call
		// setTime first, so whatever day this leaves cal on does not carry into the next call.
		cal.add(Calendar.MONTH, 1);
		return MaxDay;
	}

	/**
	 * 返回今天的日期
	 */
	public static int getTodayOfMonth() {
		// The reset is needed because getMaxDayOfLastMonth can leave cal on a clamped day in the
		// current month. Reading without it could report that day instead of today.
		cal.setTime(new Date());
		// Calendar.DATE is the day of the month, from 1 to 31, in the default time zone of the
		// Calendar instance.
		return cal.get(Calendar.DATE);
	}

	/**
	 * Entry point for a manual run on a plain JVM. It prints the previous month's day count with
	 * print, so no newline follows.
	 */
	public static void main(String[] args) {
		// The label is concatenated with the int that getMaxDayOfLastMonth returns for the moment
		// of the run.
		System.out.print("此月的上一个月的最大天数是：" + Tool.getMaxDayOfLastMonth());
	}

	/**
	 * 生成用户信息上传到服务器的地址
	 */
	public static String getUploadUserInfo2Server() {
		// Model, SDK string and release string come from android.os.Build. Each is passed through
		// the one-argument URLEncoder.encode, which uses the platform default charset and turns
		// spaces into '+'. The account is trimmed of surrounding whitespace and appended last as
		// the studentId value.
		return "http://203.0.113.10:1234/androidItem"
				+ "?productType=" + URLEncoder.encode(Build.MODEL)
				+ "&sdkVersion=" + URLEncoder.encode(Build.VERSION.SDK)
				+ "&osVersion="
				+ URLEncoder.encode(Build.VERSION.RELEASE)+"&studentId=" + LoginUIActivity.account.trim();
	}

	/**
	 * 生成反馈信息地址
	 */
	public static String getfeedbackInfo2Server(String title, String content,
			String contact) {
		// title, content and contact are encoded one by one. An '&' or '=' typed into the feedback
		// text becomes %26 or %3D and cannot split the query into extra parameters. The trimmed
		// account is added as studentId, the same way as in the other builders.
		return "http://203.0.113.10:1234/feedbackItem"
				+ "?title=" + URLEncoder.encode(title) + "&content="
				+ URLEncoder.encode(content) + "&contact="
				+ URLEncoder.encode(contact) + "&studentId=" + LoginUIActivity.account.trim();
	}

	/**
	 * 生成用户使用时间上传地址
	 */
	public static String getActivitydurationInfo2Server(String activityName,
			Date startTime, Date endTime) {
		// Writes the four encoded parts to the debug log under the tag "NULL" before the URL is
		// built. The account is logged untrimmed here, while the URL below uses the trimmed value.
		Log.d("NULL", URLEncoder.encode(activityName));
		Log.d("NULL", URLEncoder.encode(df.format(startTime)));
		Log.d("NULL", URLEncoder.encode(df.format(endTime)));
		Log.d("NULL", URLEncoder.encode(LoginUIActivity.account));
		// Both dates go through the shared df pattern and are then encoded, so the space becomes
		// '+' and each colon becomes %3A. duration is endTime minus startTime in milliseconds. If
		// endTime is five seconds after startTime it is 5000; if endTime comes first it is
		// negative.
		return "http://203.0.113.10:1234/activityDurationItem"
				+ "?className=" + URLEncoder.encode(activityName) + "&startTime="
				+ URLEncoder.encode(df.format(startTime)) + "&endTime="
				+ URLEncoder.encode(df.format(endTime)) + "&duration="
				+ (endTime.getTime() - startTime.getTime()) + "&studentId=" + LoginUIActivity.account.trim();
	}

	/**
	 * 生成崩溃信息上报地址
	 */
	public static String getCrashInfo2Server(String bugInfo, Date startTime) {
		// The crash text is encoded as a single value, so line breaks inside it become %0A and
		// stay inside the crash parameter. startTime is formatted by the shared df, as in the
		// duration URL.
		return "http://203.0.113.10:1234/crashItem"
				+ "?crash=" + URLEncoder.encode(bugInfo) + "&startTime="
				+ URLEncoder.encode(df.format(startTime)) + "&studentId=" + LoginUIActivity.account.trim();
	}

	/**
	 * 根据楼号 和 房间号算出房间ID
	 */
	public  int getRoodID(String house, String room){
			
		// 定义房间号
		int[] array1 = { 1110, 1111, 1112, 1113, 1120, 1121, 1122, 1123, 1210,
				1211, 1212, 1213, 1220, 1221, 1222, 1223, 1310, 1311, 1312,
				1313, 1320, 1321, 1322, 1323, 1410, 1411, 1412, 1413, 1420,
				1421, 1422, 1423, 1510, 1511, 1512, 1513, 1520, 1521, 1522,
				1523, 1610, 1611, 1612, 1613, 1620, 1621, 1622, 1623 };
		// array2, array3 and array4 repeat the 48 suffixes of array1 with the leading digit
		// changed to 2, 3 and 4. Each array feeds only its own loop, so keys made by different
		// loops never share a suffix.
		int[] array2 = { 2110, 2111, 2112, 2113, 2120, 2121, 2122, 2123, 2210,
				2211, 2212, 2213, 2220, 2221, 2222, 2223, 2310, 2311, 2312,
				2313, 2320, 2321, 2322, 2323, 2410, 2411, 2412, 2413, 2420,
				2421, 2422, 2423, 2510, 2511, 2512, 2513, 2520, 2521, 2522,
				2523, 2610, 2611, 2612, 2613, 2620, 2621, 2622, 2623 };
		// array3 feeds only the room3s loop and gives the 3xxx keys of those buildings.
		int[] array3 = { 3110, 3111, 3112, 3113, 3120, 3121, 3122, 3123, 3210,
				3211, 3212, 3213, 3220, 3221, 3222, 3223, 3310, 3311, 3312,
				3313, 3320, 3321, 3322, 3323, 3410, 3411, 3412, 3413, 3420,
				3421, 3422, 3423, 3510, 3511, 3512, 3513, 3520, 3521, 3522,
				3523, 3610, 3611, 3612, 3613, 3620, 3621, 3622, 3623 };
		// array4 is used only for the two buildings in room4s.
		int[] array4 = { 4110, 4111, 4112, 4113, 4120, 4121, 4122, 4123, 4210,
				4211, 4212, 4213, 4220, 4221, 4222, 4223, 4310, 4311, 4312,
				4313, 4320, 4321, 4322, 4323, 4410, 4411, 4412, 4413, 4420,
				4421, 4422, 4423, 4510, 4511, 4512, 4513, 4520, 4521, 4522,
				4523, 4610, 4611, 4612, 4613, 4620, 4621, 4622, 4623 };

		// The map is built anew on each call and nothing is kept between calls, so every lookup
		// first runs several thousand puts. When a key is put twice, the later put wins, so the
		// order of the blocks below decides any repeated key.
		Map<String, Integer> roomGroup = new HashMap<String, Integer>();

		// 定义所有房间的起始ID
		// 初始 C1
		int[] room1s = { 1, 2, 3, 4, 6, 7, 11, 12, 13, 15, 18, 19, 20, 21, 24,
				26, 27, 29, 30, 31, 32, 33, 35, 37, 38, 39, 42, 43 };
		// base1s[i] is the first id for building room1s[i]. The two arrays are read by the same
		// index, so they must keep the same length and order. Example: room1s[0]=1 with base 20
		// gives C1-1110=20, C1-1111=21 and so on up to C1-1623=67.
		int[] base1s = { 20, 404, 452, 596, 792, 841, 164, 116, 68, 308, 1472,
				1524, 1768, 1820, 2096, 2214, 2262, 2358, 2406, 2454, 2502,
				2550, 2646, 2743, 2791, 3429, 3924, 4317 };
		// 初始 C2
		int[] room2s = { 14, 15, 28, 29, 30, 32, 35, 36, 38, 39, 43, 3, 4,
				10, 19, 20, 21, 25, 26, 27, 40, 41, 42 };
		// This pairs the same way for the 2xxx suffixes. room2s is not sorted, so a change must
		// edit both arrays at the same position. Example: room2s[11]=3 pairs with base2s[11]=500,
		// which gives C3-2110=500 up to C3-2623=547.
		int[] base2s = { 260, 356, 3134, 3525, 3573, 3622, 3236, 3284, 3381,
				4414, 4365, 500, 644, 1275, 1572, 1720, 1868, 2841, 2939,
				3038, 4169, 3780, 3972 };
		// 初始 C3
		int[] room3s = { 3, 4, 8, 10, 19, 20, 21, 25, 26, 40, 41, 42 };
		// Example: room3s[0]=3 with base 548 gives C3-3110=548, which carries on straight after
		// C3-2623=547 from the previous loop.
		int[] base3s = { 548, 692, 991, 1323, 1620, 1672, 1916, 2889, 2987,
				4217, 3828, 4020 };
		// 初始 C4
		int[] room4s = { 41, 42 };
		// For C42 the four loops give runs that follow one another, each 48 long. The runs start
		// at 3924 (base1s), 3972 (base2s), 4020 (base3s) and 4068 here.
		int[] base4s = { 3876, 4068 };

		// 初始化各个房间
		int m = 0;
		// m is the outer index into room1s and base1s. The inner loop walks all 48 suffixes in
		// array order, so one building gets 48 ids in a row.
		for (m = 0; m < room1s.length; m++) {
			// Suffix order decides which key gets which id. Reordering array1 would shift every id
			// the loop gives for these buildings.
			for (int x = 0; x < array1.length; x++) {
				// base1s[m]++ stores the current value and then raises the base by one. This
				// changes the base array itself, which does no harm because each entry is read in
				// only one outer pass. The key "C"+number+"-"+suffix must match the key the final
				// lookup builds from house and room.
				roomGroup.put("C" + room1s[m] + "-" + array1[x], base1s[m]++);
			}
		}

		// Same counting scheme as the loop above, over room2s, base2s and the 2xxx suffixes.
		for (m = 0; m < room2s.length; m++) {
			for (int x = 0; x < array2.length; x++) {
				// Post-increment gives the first suffix the base itself. For room2s[0]=14 that is
				// 260, and C14-2623 ends at 307.
				roomGroup.put("C" + room2s[m] + "-" + array2[x], base2s[m]++);
			}
		}

		// Same scheme for the 3xxx suffixes. The twelve entries of room3s each get 48 ids.
		for (m = 0; m < room3s.length; m++) {
			for (int x = 0; x < array3.length; x++) {
				// Example: room3s[1]=4 with base 692 gives C4-3110=692 and C4-3623=739.
				roomGroup.put("C" + room3s[m] + "-" + array3[x], base3s[m]++);
			}
		}

		// The last counting loop covers only C41 and C42, with the 4xxx suffixes.
		for (m = 0; m < room4s.length; m++) {
			for (int x = 0; x < array4.length; x++) {
				// Example: C41-4110=3876 up to C41-4623=3923. This follows C41-3623=3875 from the
				// room3s loop.
				roomGroup.put("C" + room4s[m] + "-" + array4[x], base4s[m]++);
			}
		}

		// 初始化C5
		roomGroup.put("C5-1110", 741);
		// C5 and the buildings listed after it are filled one key at a time because their ids do
		// not form a single run of 48. The loops above can only give base, base+1 and so on in
		// suffix order.
		roomGroup.put("C5-1111", 742);
		roomGroup.put("C5-1112", 743);
		roomGroup.put("C5-1113", 744);
		roomGroup.put("C5-1120", 745);
		roomGroup.put("C5-1121", 746);
		roomGroup.put("C5-1122", 747);
		roomGroup.put("C5-1123", 748);
		roomGroup.put("C5-1210", 749);
		roomGroup.put("C5-1211", 750);
		roomGroup.put("C5-1212", 751);
		roomGroup.put("C5-1213", 752);
		roomGroup.put("C5-1220", 753);
		// 753 is followed by 755 here. From this key on, the C5 ids are one higher than a plain
		// count up from 741.
		roomGroup.put("C5-1221", 755);
		roomGroup.put("C5-1222", 756);
		roomGroup.put("C5-1223", 757);
		roomGroup.put("C5-1310", 758);
		roomGroup.put("C5-1311", 759);
		roomGroup.put("C5-1312", 760);
		roomGroup.put("C5-1313", 761);
		roomGroup.put("C5-1320", 762);
		roomGroup.put("C5-1321", 763);
		// A second step of two, from 763 to 765, so C5-1623 ends at 790 rather than the 788 a
		// plain count would give.
		roomGroup.put("C5-1322", 765);
		roomGroup.put("C5-1323", 766);
		roomGroup.put("C5-1410", 767);
		roomGroup.put("C5-1411", 768);
		roomGroup.put("C5-1412", 769);
		roomGroup.put("C5-1413", 770);
		roomGroup.put("C5-1420", 771);
		roomGroup.put("C5-1421", 772);
		roomGroup.put("C5-1422", 773);
		roomGroup.put("C5-1423", 774);
		roomGroup.put("C5-1510", 775);
		roomGroup.put("C5-1511", 776);
		roomGroup.put("C5-1512", 777);
		roomGroup.put("C5-1513", 778);
		roomGroup.put("C5-1520", 779);
		roomGroup.put("C5-1521", 780);
		roomGroup.put("C5-1522", 781);
		roomGroup.put("C5-1523", 782);
		roomGroup.put("C5-1610", 783);
		roomGroup.put("C5-1611", 784);
		roomGroup.put("C5-1612", 785);
		roomGroup.put("C5-1613", 786);
		roomGroup.put("C5-1620", 787);
		roomGroup.put("C5-1621", 788);
		roomGroup.put("C5-1622", 789);
		roomGroup.put("C5-1623", 790);

		// 初始化C8
		roomGroup.put("C8-1110", 893);
		roomGroup.put("C8-1111", 894);
		// The ids of 1112 and 1113 appear in reverse order, 896 then 895, which a counting loop
		// cannot produce.
		roomGroup.put("C8-1112", 896);
		roomGroup.put("C8-1113", 895);
		roomGroup.put("C8-1120", 897);
		roomGroup.put("C8-1121", 898);
		roomGroup.put("C8-1122", 899);
		roomGroup.put("C8-1123", 900);
		roomGroup.put("C8-1210", 901);
		roomGroup.put("C8-1211", 902);
		roomGroup.put("C8-1212", 903);
		roomGroup.put("C8-1213", 904);
		roomGroup.put("C8-1220", 905);
		roomGroup.put("C8-1221", 906);
		roomGroup.put("C8-1222", 907);
		roomGroup.put("C8-1223", 908);
		roomGroup.put("C8-1310", 909);
		roomGroup.put("C8-1311", 910);
		roomGroup.put("C8-1312", 911);
		roomGroup.put("C8-1313", 912);
		roomGroup.put("C8-1320", 913);
		roomGroup.put("C8-1321", 914);
		roomGroup.put("C8-1322", 915);
		roomGroup.put("C8-1323", 916);
		roomGroup.put("C8-1410", 917);
		roomGroup.put("C8-1411", 918);
		roomGroup.put("C8-1412", 919);
		roomGroup.put("C8-1413", 920);
		roomGroup.put("C8-1420", 921);
		roomGroup.put("C8-1421", 922);
		roomGroup.put("C8-1422", 923);
		roomGroup.put("C8-1423", 924);
		roomGroup.put("C8-1510", 925);
		roomGroup.put("C8-1511", 926);
		roomGroup.put("C8-1512", 927);
		roomGroup.put("C8-1513", 928);
		roomGroup.put("C8-1520", 929);
		// From 929 to 931, so the C8 1xxx ids after this key are one higher than a plain count.
		roomGroup.put("C8-1521", 931);
		roomGroup.put("C8-1522", 932);
		roomGroup.put("C8-1523", 933);
		roomGroup.put("C8-1610", 934);
		roomGroup.put("C8-1611", 935);
		roomGroup.put("C8-1612", 936);
		roomGroup.put("C8-1613", 937);
		roomGroup.put("C8-1620", 938);
		roomGroup.put("C8-1621", 939);
		roomGroup.put("C8-1622", 940);
		roomGroup.put("C8-1623", 941);

		// 初始化C9
		roomGroup.put("C9-1110", 1047);
		roomGroup.put("C9-1111", 1048);
		roomGroup.put("C9-1112", 1049);
		roomGroup.put("C9-1113", 1050);
		roomGroup.put("C9-1120", 1051);
		roomGroup.put("C9-1121", 1052);
		roomGroup.put("C9-1122", 1053);
		roomGroup.put("C9-1123", 1054);
		roomGroup.put("C9-1210", 1055);
		roomGroup.put("C9-1211", 1056);
		roomGroup.put("C9-1212", 1057);
		roomGroup.put("C9-1213", 1058);
		roomGroup.put("C9-1220", 1059);
		roomGroup.put("C9-1221", 1060);
		roomGroup.put("C9-1222", 1061);
		roomGroup.put("C9-1223", 1062);
		roomGroup.put("C9-1310", 1063);
		roomGroup.put("C9-1311", 1064);
		roomGroup.put("C9-1312", 1065);
		roomGroup.put("C9-1313", 1066);
		// The id jumps from 1066 to 1095 between the 1313 and 1320 keys. None of 1067 to 1094 is
		// given to a C9 1xxx key.
		roomGroup.put("C9-1320", 1095);
		roomGroup.put("C9-1321", 1096);
		roomGroup.put("C9-1322", 1097);
		roomGroup.put("C9-1323", 1098);
		roomGroup.put("C9-1410", 1099);
		roomGroup.put("C9-1411", 1100);
		roomGroup.put("C9-1412", 1101);
		roomGroup.put("C9-1413", 1102);
		roomGroup.put("C9-1420", 1103);
		roomGroup.put("C9-1421", 1104);
		roomGroup.put("C9-1422", 1105);
		// From 1105 to 1107, so C9-1623 ends at 1123, one below C9-2110 further down.
		roomGroup.put("C9-1423", 1107);
		roomGroup.put("C9-1510", 1108);
		roomGroup.put("C9-1511", 1109);
		roomGroup.put("C9-1512", 1110);
		roomGroup.put("C9-1513", 1111);
		roomGroup.put("C9-1520", 1112);
		roomGroup.put("C9-1521", 1113);
		roomGroup.put("C9-1522", 1114);
		roomGroup.put("C9-1523", 1115);
		roomGroup.put("C9-1610", 1116);
		roomGroup.put("C9-1611", 1117);
		roomGroup.put("C9-1612", 1118);
		roomGroup.put("C9-1613", 1119);
		roomGroup.put("C9-1620", 1120);
		roomGroup.put("C9-1621", 1121);
		roomGroup.put("C9-1622", 1122);
		roomGroup.put("C9-1623", 1123);

		// 初始化C10
		roomGroup.put("C10-1110", 1223);
		// C10 starts at 1223 and its 1111 key takes 1225. Further steps of two at 1421 and 1611
		// bring C10-1623 to 1273, three above a plain count.
		roomGroup.put("C10-1111", 1225);
		roomGroup.put("C10-1112", 1226);
		roomGroup.put("C10-1113", 1227);
		roomGroup.put("C10-1120", 1228);
		roomGroup.put("C10-1121", 1229);
		roomGroup.put("C10-1122", 1230);
		roomGroup.put("C10-1123", 1231);
		roomGroup.put("C10-1210", 1232);
		roomGroup.put("C10-1211", 1233);
		roomGroup.put("C10-1212", 1234);
		roomGroup.put("C10-1213", 1235);
		roomGroup.put("C10-1220", 1236);
		roomGroup.put("C10-1221", 1237);
		roomGroup.put("C10-1222", 1238);
		roomGroup.put("C10-1223", 1239);
		roomGroup.put("C10-1310", 1240);
		roomGroup.put("C10-1311", 1241);
		roomGroup.put("C10-1312", 1242);
		roomGroup.put("C10-1313", 1243);
		roomGroup.put("C10-1320", 1244);
		roomGroup.put("C10-1321", 1245);
		roomGroup.put("C10-1322", 1246);
		roomGroup.put("C10-1323", 1247);
		roomGroup.put("C10-1410", 1248);
		roomGroup.put("C10-1411", 1249);
		roomGroup.put("C10-1412", 1250);
		roomGroup.put("C10-1413", 1251);
		roomGroup.put("C10-1420", 1252);
		roomGroup.put("C10-1421", 1254);
		roomGroup.put("C10-1422", 1255);
		roomGroup.put("C10-1423", 1256);
		roomGroup.put("C10-1510", 1257);
		roomGroup.put("C10-1511", 1258);
		roomGroup.put("C10-1512", 1259);
		roomGroup.put("C10-1513", 1260);
		roomGroup.put("C10-1520", 1261);
		roomGroup.put("C10-1521", 1262);
		roomGroup.put("C10-1522", 1263);
		roomGroup.put("C10-1523", 1264);
		roomGroup.put("C10-1610", 1265);
		roomGroup.put("C10-1611", 1267);
		roomGroup.put("C10-1612", 1268);
		roomGroup.put("C10-1613", 1269);
		roomGroup.put("C10-1620", 1270);
		roomGroup.put("C10-1621", 1271);
		roomGroup.put("C10-1622", 1272);
		roomGroup.put("C10-1623", 1273);

		// 初始化C14
		roomGroup.put("C14-1110", 212);
		roomGroup.put("C14-1111", 213);
		roomGroup.put("C14-1112", 214);
		roomGroup.put("C14-1113", 215);
		roomGroup.put("C14-1120", 216);
		roomGroup.put("C14-1121", 217);
		roomGroup.put("C14-1122", 218);
		roomGroup.put("C14-1123", 219);
		// The 1210 to 1223 keys take 252 to 259, just after the 1623 key's 251. The 1310 key below
		// goes back to 220, right after 1123's 219.
		roomGroup.put("C14-1210", 252);
		roomGroup.put("C14-1211", 253);
		roomGroup.put("C14-1212", 254);
		roomGroup.put("C14-1213", 255);
		roomGroup.put("C14-1220", 256);
		roomGroup.put("C14-1221", 257);
		roomGroup.put("C14-1222", 258);
		roomGroup.put("C14-1223", 259);
		// The 13xx to 16xx keys continue from 220 without a break. The 12xx keys above are
		// therefore the only ones placed after the 1623 key.
		roomGroup.put("C14-1310", 220);
		roomGroup.put("C14-1311", 221);
		roomGroup.put("C14-1312", 222);
		roomGroup.put("C14-1313", 223);
		roomGroup.put("C14-1320", 224);
		roomGroup.put("C14-1321", 225);
		roomGroup.put("C14-1322", 226);
		roomGroup.put("C14-1323", 227);
		roomGroup.put("C14-1410", 228);
		roomGroup.put("C14-1411", 229);
		roomGroup.put("C14-1412", 230);
		roomGroup.put("C14-1413", 231);
		roomGroup.put("C14-1420", 232);
		roomGroup.put("C14-1421", 233);
		roomGroup.put("C14-1422", 234);
		roomGroup.put("C14-1423", 235);
		roomGroup.put("C14-1510", 236);
		roomGroup.put("C14-1511", 237);
		roomGroup.put("C14-1512", 238);
		roomGroup.put("C14-1513", 239);
		roomGroup.put("C14-1520", 240);
		roomGroup.put("C14-1521", 241);
		roomGroup.put("C14-1522", 242);
		roomGroup.put("C14-1523", 243);
		roomGroup.put("C14-1610", 244);
		roomGroup.put("C14-1611", 245);
		roomGroup.put("C14-1612", 246);
		roomGroup.put("C14-1613", 247);
		roomGroup.put("C14-1620", 248);
		roomGroup.put("C14-1621", 249);
		roomGroup.put("C14-1622", 250);
		roomGroup.put("C14-1623", 251);

		// 初始化C16
		roomGroup.put("C16-1110", 1372);
		roomGroup.put("C16-1111", 1373);
		roomGroup.put("C16-1112", 1374);
		roomGroup.put("C16-1113", 1375);
		roomGroup.put("C16-1120", 1376);
		roomGroup.put("C16-1121", 1377);
		roomGroup.put("C16-1122", 1378);
		roomGroup.put("C16-1123", 1379);
		roomGroup.put("C16-1210", 1380);
		roomGroup.put("C16-1211", 1381);
		roomGroup.put("C16-1212", 1382);
		roomGroup.put("C16-1213", 1383);
		roomGroup.put("C16-1220", 1384);
		roomGroup.put("C16-1221", 1385);
		roomGroup.put("C16-1222", 1386);
		roomGroup.put("C16-1223", 1387);
		roomGroup.put("C16-1310", 1388);
		roomGroup.put("C16-1311", 1389);
		roomGroup.put("C16-1312", 1390);
		roomGroup.put("C16-1313", 1391);
		roomGroup.put("C16-1320", 1392);
		// From 1392 to 1394 at the 1321 key. The rest of C16 is one above a plain count from 1372.
		roomGroup.put("C16-1321", 1394);
		roomGroup.put("C16-1322", 1395);
		roomGroup.put("C16-1323", 1396);
		roomGroup.put("C16-1410", 1397);
		roomGroup.put("C16-1411", 1398);
		roomGroup.put("C16-1412", 1399);
		roomGroup.put("C16-1413", 1400);
		roomGroup.put("C16-1420", 1401);
		roomGroup.put("C16-1421", 1402);
		roomGroup.put("C16-1422", 1403);
		roomGroup.put("C16-1423", 1404);
		roomGroup.put("C16-1510", 1405);
		roomGroup.put("C16-1511", 1406);
		roomGroup.put("C16-1512", 1407);
		roomGroup.put("C16-1513", 1408);
		roomGroup.put("C16-1520", 1409);
		roomGroup.put("C16-1521", 1410);
		roomGroup.put("C16-1522", 1411);
		roomGroup.put("C16-1523", 1412);
		roomGroup.put("C16-1610", 1413);
		roomGroup.put("C16-1611", 1414);
		roomGroup.put("C16-1612", 1415);
		roomGroup.put("C16-1613", 1416);
		roomGroup.put("C16-1620", 1417);
		roomGroup.put("C16-1621", 1418);
		roomGroup.put("C16-1622", 1419);
		roomGroup.put("C16-1623", 1420);

		// 初始化C17
		roomGroup.put("C17-1110", 1422);
		roomGroup.put("C17-1111", 1423);
		roomGroup.put("C17-1112", 1424);
		roomGroup.put("C17-1113", 1425);
		roomGroup.put("C17-1120", 1426);
		roomGroup.put("C17-1121", 1427);
		roomGroup.put("C17-1122", 1428);
		roomGroup.put("C17-1123", 1429);
		roomGroup.put("C17-1210", 1430);
		roomGroup.put("C17-1211", 1431);
		roomGroup.put("C17-1212", 1432);
		roomGroup.put("C17-1213", 1433);
		roomGroup.put("C17-1220", 1434);
		roomGroup.put("C17-1221", 1435);
		roomGroup.put("C17-1222", 1436);
		roomGroup.put("C17-1223", 1437);
		roomGroup.put("C17-1310", 1438);
		roomGroup.put("C17-1311", 1439);
		roomGroup.put("C17-1312", 1440);
		roomGroup.put("C17-1313", 1441);
		roomGroup.put("C17-1320", 1442);
		// From 1442 to 1444 at the 1321 key, the same pattern as C16, with C17 ending at 1470.
		roomGroup.put("C17-1321", 1444);
		roomGroup.put("C17-1322", 1445);
		roomGroup.put("C17-1323", 1446);
		roomGroup.put("C17-1410", 1447);
		roomGroup.put("C17-1411", 1448);
		roomGroup.put("C17-1412", 1449);
		roomGroup.put("C17-1413", 1450);
		roomGroup.put("C17-1420", 1451);
		roomGroup.put("C17-1421", 1452);
		roomGroup.put("C17-1422", 1453);
		roomGroup.put("C17-1423", 1454);
		roomGroup.put("C17-1510", 1455);
		roomGroup.put("C17-1511", 1456);
		roomGroup.put("C17-1512", 1457);
		roomGroup.put("C17-1513", 1458);
		roomGroup.put("C17-1520", 1459);
		roomGroup.put("C17-1521", 1460);
		roomGroup.put("C17-1522", 1461);
		roomGroup.put("C17-1523", 1462);
		roomGroup.put("C17-1610", 1463);
		roomGroup.put("C17-1611", 1464);
		roomGroup.put("C17-1612", 1465);
		roomGroup.put("C17-1613", 1466);
		roomGroup.put("C17-1620", 1467);
		roomGroup.put("C17-1621", 1468);
		roomGroup.put("C17-1622", 1469);
		roomGroup.put("C17-1623", 1470);

		// 初始化C22
		roomGroup.put("C22-1110", 1986);
		roomGroup.put("C22-1111", 1987);
		roomGroup.put("C22-1112", 1988);
		roomGroup.put("C22-1113", 1989);
		// The 1120 key takes 1991 after 1989, so 1990 is given to no C22 key.
		roomGroup.put("C22-1120", 1991);
		roomGroup.put("C22-1121", 1992);
		roomGroup.put("C22-1122", 1993);
		roomGroup.put("C22-1123", 1994);
		roomGroup.put("C22-1210", 1995);
		roomGroup.put("C22-1211", 1996);
		roomGroup.put("C22-1212", 1997);
		roomGroup.put("C22-1213", 1998);
		roomGroup.put("C22-1220", 1999);
		roomGroup.put("C22-1221", 2000);
		roomGroup.put("C22-1222", 2001);
		roomGroup.put("C22-1223", 2002);
		roomGroup.put("C22-1310", 2003);
		roomGroup.put("C22-1311", 2004);
		roomGroup.put("C22-1312", 2005);
		roomGroup.put("C22-1313", 2006);
		roomGroup.put("C22-1320", 2007);
		roomGroup.put("C22-1321", 2008);
		roomGroup.put("C22-1322", 2009);
		roomGroup.put("C22-1323", 2010);
		roomGroup.put("C22-1410", 2011);
		roomGroup.put("C22-1411", 2012);
		roomGroup.put("C22-1412", 2013);
		roomGroup.put("C22-1413", 2014);
		roomGroup.put("C22-1420", 2015);
		roomGroup.put("C22-1421", 2016);
		roomGroup.put("C22-1422", 2017);
		roomGroup.put("C22-1423", 2018);
		roomGroup.put("C22-1510", 2019);
		roomGroup.put("C22-1511", 2020);
		roomGroup.put("C22-1512", 2021);
		roomGroup.put("C22-1513", 2022);
		roomGroup.put("C22-1520", 2023);
		roomGroup.put("C22-1521", 2024);
		roomGroup.put("C22-1522", 2025);
		roomGroup.put("C22-1523", 2026);
		roomGroup.put("C22-1610", 2027);
		roomGroup.put("C22-1611", 2028);
		roomGroup.put("C22-1612", 2029);
		roomGroup.put("C22-1613", 2030);
		roomGroup.put("C22-1620", 2031);
		roomGroup.put("C22-1621", 2032);
		roomGroup.put("C22-1622", 2033);
		roomGroup.put("C22-1623", 2034);

		// 初始化C23
		roomGroup.put("C23-1110", 2036);
		roomGroup.put("C23-1111", 2037);
		roomGroup.put("C23-1112", 2038);
		roomGroup.put("C23-1113", 2039);
		roomGroup.put("C23-1120", 2040);
		roomGroup.put("C23-1121", 2041);
		roomGroup.put("C23-1122", 2042);
		roomGroup.put("C23-1123", 2043);
		roomGroup.put("C23-1210", 2044);
		roomGroup.put("C23-1211", 2045);
		roomGroup.put("C23-1212", 2046);
		roomGroup.put("C23-1213", 2047);
		// The four 1220 to 1223 keys sit at 3477 to 3480 in rotated order, with 1223 holding the
		// lowest. These are far above the 2036 to 2080 range of the other C23 keys.
		roomGroup.put("C23-1220", 3478);
		roomGroup.put("C23-1221", 3479);
		roomGroup.put("C23-1222", 3480);
		roomGroup.put("C23-1223", 3477);
		// The run resumes at 2049 after 1213's 2047, so 2048 is given to no C23 key.
		roomGroup.put("C23-1310", 2049);
		roomGroup.put("C23-1311", 2050);
		roomGroup.put("C23-1312", 2051);
		roomGroup.put("C23-1313", 2052);
		roomGroup.put("C23-1320", 2053);
		roomGroup.put("C23-1321", 2054);
		roomGroup.put("C23-1322", 2055);
		roomGroup.put("C23-1323", 2056);
		roomGroup.put("C23-1410", 2057);
		roomGroup.put("C23-1411", 2058);
		roomGroup.put("C23-1412", 2059);
		roomGroup.put("C23-1413", 2060);
		roomGroup.put("C23-1420", 2061);
		roomGroup.put("C23-1421", 2062);
		roomGroup.put("C23-1422", 2063);
		roomGroup.put("C23-1423", 2064);
		roomGroup.put("C23-1510", 2065);
		roomGroup.put("C23-1511", 2066);
		roomGroup.put("C23-1512", 2067);
		roomGroup.put("C23-1513", 2068);
		roomGroup.put("C23-1520", 2069);
		roomGroup.put("C23-1521", 2070);
		roomGroup.put("C23-1522", 2071);
		roomGroup.put("C23-1523", 2072);
		roomGroup.put("C23-1610", 2073);
		roomGroup.put("C23-1611", 2074);
		roomGroup.put("C23-1612", 2075);
		roomGroup.put("C23-1613", 2076);
		roomGroup.put("C23-1620", 2077);
		roomGroup.put("C23-1621", 2078);
		roomGroup.put("C23-1622", 2079);
		roomGroup.put("C23-1623", 2080);

		// 初始化C25
		roomGroup.put("C25-1110", 2165);
		roomGroup.put("C25-1111", 2166);
		roomGroup.put("C25-1112", 2167);
		roomGroup.put("C25-1113", 2168);
		roomGroup.put("C25-1120", 2169);
		roomGroup.put("C25-1121", 2170);
		roomGroup.put("C25-1122", 2171);
		roomGroup.put("C25-1123", 2172);
		roomGroup.put("C25-1210", 2173);
		roomGroup.put("C25-1211", 2174);
		roomGroup.put("C25-1212", 2175);
		roomGroup.put("C25-1213", 2176);
		roomGroup.put("C25-1220", 2177);
		roomGroup.put("C25-1221", 2178);
		roomGroup.put("C25-1222", 2179);
		roomGroup.put("C25-1223", 2180);
		roomGroup.put("C25-1310", 2181);
		roomGroup.put("C25-1311", 2182);
		roomGroup.put("C25-1312", 2183);
		roomGroup.put("C25-1313", 2184);
		roomGroup.put("C25-1320", 2185);
		roomGroup.put("C25-1321", 2186);
		roomGroup.put("C25-1322", 2187);
		roomGroup.put("C25-1323", 2188);
		roomGroup.put("C25-1410", 2189);
		roomGroup.put("C25-1411", 2190);
		roomGroup.put("C25-1412", 2191);
		roomGroup.put("C25-1413", 2192);
		roomGroup.put("C25-1420", 2193);
		roomGroup.put("C25-1421", 2194);
		roomGroup.put("C25-1422", 2195);
		roomGroup.put("C25-1423", 2196);
		roomGroup.put("C25-1510", 2197);
		roomGroup.put("C25-1511", 2198);
		roomGroup.put("C25-1512", 2199);
		roomGroup.put("C25-1513", 2200);
		roomGroup.put("C25-1520", 2201);
		roomGroup.put("C25-1521", 2202);
		roomGroup.put("C25-1522", 2203);
		roomGroup.put("C25-1523", 2204);
		roomGroup.put("C25-1610", 2205);
		roomGroup.put("C25-1611", 2206);
		roomGroup.put("C25-1612", 2207);
		roomGroup.put("C25-1613", 2208);
		// From 2208 to 2210 at the 1620 key. The last four C25 ids are one above a plain count.
		roomGroup.put("C25-1620", 2210);
		roomGroup.put("C25-1621", 2211);
		roomGroup.put("C25-1622", 2212);
		roomGroup.put("C25-1623", 2213);

		// 初始化C28
		roomGroup.put("C28-1110", 2310);
		roomGroup.put("C28-1111", 2311);
		roomGroup.put("C28-1112", 2312);
		roomGroup.put("C28-1113", 2313);
		roomGroup.put("C28-1120", 2314);
		roomGroup.put("C28-1121", 2315);
		roomGroup.put("C28-1122", 2316);
		roomGroup.put("C28-1123", 2317);
		roomGroup.put("C28-1210", 2318);
		roomGroup.put("C28-1211", 2319);
		roomGroup.put("C28-1212", 2320);
		roomGroup.put("C28-1213", 2321);
		roomGroup.put("C28-1220", 2322);
		roomGroup.put("C28-1221", 2323);
		roomGroup.put("C28-1222", 2324);
		roomGroup.put("C28-1223", 2325);
		roomGroup.put("C28-1310", 2326);
		roomGroup.put("C28-1311", 2327);
		roomGroup.put("C28-1312", 2328);
		roomGroup.put("C28-1313", 2329);
		roomGroup.put("C28-1320", 2330);
		roomGroup.put("C28-1321", 2331);
		roomGroup.put("C28-1322", 2332);
		roomGroup.put("C28-1323", 2333);
		roomGroup.put("C28-1410", 2334);
		roomGroup.put("C28-1411", 2335);
		roomGroup.put("C28-1412", 2336);
		roomGroup.put("C28-1413", 2337);
		roomGroup.put("C28-1420", 2338);
		roomGroup.put("C28-1421", 2339);
		roomGroup.put("C28-1422", 2340);
		roomGroup.put("C28-1423", 2341);
		roomGroup.put("C28-1510", 2342);
		roomGroup.put("C28-1511", 2343);
		roomGroup.put("C28-1512", 2344);
		roomGroup.put("C28-1513", 2345);
		roomGroup.put("C28-1520", 2346);
		roomGroup.put("C28-1521", 2347);
		roomGroup.put("C28-1522", 2348);
		roomGroup.put("C28-1523", 2349);
		roomGroup.put("C28-1610", 2350);
		// The 1611 to 1613 keys take 2355 to 2357, while 1620 to 1623 take 2351 to 2354. Here the
		// ids are not in key order.
		roomGroup.put("C28-1611", 2355);
		roomGroup.put("C28-1612", 2356);
		roomGroup.put("C28-1613", 2357);
		roomGroup.put("C28-1620", 2351);
		roomGroup.put("C28-1621", 2352);
		roomGroup.put("C28-1622", 2353);
		roomGroup.put("C28-1623", 2354);

		// 初始化C34
		roomGroup.put("C34-1110", 3509);
		roomGroup.put("C34-1111", 3510);
		roomGroup.put("C34-1112", 3511);
		// The 1113 key holds 3516, outside the run 3509 to 3515 that the other 1110 to 1123 keys
		// share. The 1213 key likewise holds 3517.
		roomGroup.put("C34-1113", 3516);
		roomGroup.put("C34-1120", 3512);
		roomGroup.put("C34-1121", 3513);
		roomGroup.put("C34-1122", 3514);
		roomGroup.put("C34-1123", 3515);
		// In C34 the id runs go down as the keys go up. The 12xx keys start at 3502, the 13xx at
		// 3494, the 14xx at 3482, and the 15xx and 16xx keys drop to 2630.
		roomGroup.put("C34-1210", 3502);
		roomGroup.put("C34-1211", 3503);
		roomGroup.put("C34-1212", 3504);
		roomGroup.put("C34-1213", 3517);
		roomGroup.put("C34-1220", 3505);
		roomGroup.put("C34-1221", 3506);
		roomGroup.put("C34-1222", 3507);
		roomGroup.put("C34-1223", 3508);
		// The 1310 to 1323 keys take 3494 to 3501 with no gaps, eight in a row.
		roomGroup.put("C34-1310", 3494);
		roomGroup.put("C34-1311", 3495);
		roomGroup.put("C34-1312", 3496);
		roomGroup.put("C34-1313", 3497);
		roomGroup.put("C34-1320", 3498);
		roomGroup.put("C34-1321", 3499);
		roomGroup.put("C34-1322", 3500);
		roomGroup.put("C34-1323", 3501);
		// The 1410 to 1423 keys take 3482 to 3489 with no gaps.
		roomGroup.put("C34-1410", 3482);
		roomGroup.put("C34-1411", 3483);
		roomGroup.put("C34-1412", 3484);
		roomGroup.put("C34-1413", 3485);
		roomGroup.put("C34-1420", 3486);
		roomGroup.put("C34-1421", 3487);
		roomGroup.put("C34-1422", 3488);
		roomGroup.put("C34-1423", 3489);
		// The 15xx and 16xx keys use the separate run 2630 to 2645, sixteen ids in key order.
		roomGroup.put("C34-1510", 2630);
		roomGroup.put("C34-1511", 2631);
		roomGroup.put("C34-1512", 2632);
		roomGroup.put("C34-1513", 2633);
		roomGroup.put("C34-1520", 2634);
		roomGroup.put("C34-1521", 2635);
		roomGroup.put("C34-1522", 2636);
		roomGroup.put("C34-1523", 2637);
		roomGroup.put("C34-1610", 2638);
		roomGroup.put("C34-1611", 2639);
		roomGroup.put("C34-1612", 2640);
		roomGroup.put("C34-1613", 2641);
		roomGroup.put("C34-1620", 2642);
		roomGroup.put("C34-1621", 2643);
		roomGroup.put("C34-1622", 2644);
		roomGroup.put("C34-1623", 2645);

		// 初始化C36
		roomGroup.put("C36-1110", 2694);
		roomGroup.put("C36-1111", 2695);
		roomGroup.put("C36-1112", 2696);
		roomGroup.put("C36-1113", 2697);
		// From 2697 to 2699 at the 1120 key, so C36-1623 ends at 2742, one above a plain count
		// from 2694.
		roomGroup.put("C36-1120", 2699);
		roomGroup.put("C36-1121", 2700);
		roomGroup.put("C36-1122", 2701);
		roomGroup.put("C36-1123", 2702);
		roomGroup.put("C36-1210", 2703);
		roomGroup.put("C36-1211", 2704);
		roomGroup.put("C36-1212", 2705);
		roomGroup.put("C36-1213", 2706);
		roomGroup.put("C36-1220", 2707);
		roomGroup.put("C36-1221", 2708);
		roomGroup.put("C36-1222", 2709);
		roomGroup.put("C36-1223", 2710);
		roomGroup.put("C36-1310", 2711);
		roomGroup.put("C36-1311", 2712);
		roomGroup.put("C36-1312", 2713);
		roomGroup.put("C36-1313", 2714);
		roomGroup.put("C36-1320", 2715);
		roomGroup.put("C36-1321", 2716);
		roomGroup.put("C36-1322", 2717);
		roomGroup.put("C36-1323", 2718);
		roomGroup.put("C36-1410", 2719);
		roomGroup.put("C36-1411", 2720);
		roomGroup.put("C36-1412", 2721);
		roomGroup.put("C36-1413", 2722);
		roomGroup.put("C36-1420", 2723);
		roomGroup.put("C36-1421", 2724);
		roomGroup.put("C36-1422", 2725);
		roomGroup.put("C36-1423", 2726);
		roomGroup.put("C36-1510", 2727);
		roomGroup.put("C36-1511", 2728);
		roomGroup.put("C36-1512", 2729);
		roomGroup.put("C36-1513", 2730);
		roomGroup.put("C36-1520", 2731);
		roomGroup.put("C36-1521", 2732);
		roomGroup.put("C36-1522", 2733);
		roomGroup.put("C36-1523", 2734);
		roomGroup.put("C36-1610", 2735);
		roomGroup.put("C36-1611", 2736);
		roomGroup.put("C36-1612", 2737);
		roomGroup.put("C36-1613", 2738);
		roomGroup.put("C36-1620", 2739);
		roomGroup.put("C36-1621", 2740);
		roomGroup.put("C36-1622", 2741);
		roomGroup.put("C36-1623", 2742);

		// 初始化C40
		roomGroup.put("C40-1110", 4120);
		roomGroup.put("C40-1111", 4121);
		roomGroup.put("C40-1112", 4122);
		roomGroup.put("C40-1113", 4123);
		roomGroup.put("C40-1120", 4124);
		roomGroup.put("C40-1121", 4125);
		roomGroup.put("C40-1122", 4126);
		roomGroup.put("C40-1123", 4127);
		roomGroup.put("C40-1210", 4128);
		roomGroup.put("C40-1211", 4129);
		roomGroup.put("C40-1212", 4130);
		roomGroup.put("C40-1213", 4131);
		roomGroup.put("C40-1220", 4132);
		roomGroup.put("C40-1221", 4133);
		roomGroup.put("C40-1222", 4134);
		roomGroup.put("C40-1223", 4135);
		roomGroup.put("C40-1310", 4136);
		roomGroup.put("C40-1311", 4137);
		roomGroup.put("C40-1312", 4138);
		roomGroup.put("C40-1313", 4139);
		roomGroup.put("C40-1320", 4140);
		roomGroup.put("C40-1321", 4141);
		roomGroup.put("C40-1322", 4142);
		roomGroup.put("C40-1323", 4143);
		roomGroup.put("C40-1410", 4144);
		roomGroup.put("C40-1411", 4145);
		roomGroup.put("C40-1412", 4146);
		roomGroup.put("C40-1413", 4147);
		roomGroup.put("C40-1420", 4148);
		roomGroup.put("C40-1421", 4149);
		roomGroup.put("C40-1422", 4150);
		roomGroup.put("C40-1423", 4151);
		roomGroup.put("C40-1510", 4152);
		roomGroup.put("C40-1511", 4153);
		roomGroup.put("C40-1512", 4154);
		roomGroup.put("C40-1513", 4155);
		roomGroup.put("C40-1520", 4156);
		roomGroup.put("C40-1521", 4157);
		roomGroup.put("C40-1522", 4158);
		roomGroup.put("C40-1523", 4159);
		// From 4159 to 4161 at the 1610 key. The last eight C40 ids are one above a plain count.
		roomGroup.put("C40-1610", 4161);
		roomGroup.put("C40-1611", 4162);
		roomGroup.put("C40-1612", 4163);
		roomGroup.put("C40-1613", 4164);
		roomGroup.put("C40-1620", 4165);
		roomGroup.put("C40-1621", 4166);
		roomGroup.put("C40-1622", 4167);
		roomGroup.put("C40-1623", 4168);

		// 初始C41
		roomGroup.put("C41-1110", 3731);
		roomGroup.put("C41-1111", 3732);
		roomGroup.put("C41-1112", 3733);
		roomGroup.put("C41-1113", 3734);
		roomGroup.put("C41-1120", 3735);
		roomGroup.put("C41-1121", 3736);
		roomGroup.put("C41-1122", 3737);
		roomGroup.put("C41-1123", 3738);
		roomGroup.put("C41-1210", 3739);
		roomGroup.put("C41-1211", 3740);
		roomGroup.put("C41-1212", 3741);
		roomGroup.put("C41-1213", 3742);
		roomGroup.put("C41-1220", 3743);
		roomGroup.put("C41-1221", 3744);
		roomGroup.put("C41-1222", 3745);
		roomGroup.put("C41-1223", 3746);
		roomGroup.put("C41-1310", 3747);
		roomGroup.put("C41-1311", 3748);
		roomGroup.put("C41-1312", 3749);
		roomGroup.put("C41-1313", 3750);
		// From 3750 to 3752 at the 1320 key. C41-1623 ends at 3779, which lies below the 3828 base
		// the room3s loop gives C41.
		roomGroup.put("C41-1320", 3752);
		roomGroup.put("C41-1321", 3753);
		roomGroup.put("C41-1322", 3754);
		roomGroup.put("C41-1323", 3755);
		roomGroup.put("C41-1410", 3756);
		roomGroup.put("C41-1411", 3757);
		roomGroup.put("C41-1412", 3758);
		roomGroup.put("C41-1413", 3759);
		roomGroup.put("C41-1420", 3760);
		roomGroup.put("C41-1421", 3761);
		roomGroup.put("C41-1422", 3762);
		roomGroup.put("C41-1423", 3763);
		roomGroup.put("C41-1510", 3764);
		roomGroup.put("C41-1511", 3765);
		roomGroup.put("C41-1512", 3766);
		roomGroup.put("C41-1513", 3767);
		roomGroup.put("C41-1520", 3768);
		roomGroup.put("C41-1521", 3769);
		roomGroup.put("C41-1522", 3770);
		roomGroup.put("C41-1523", 3771);
		roomGroup.put("C41-1610", 3772);
		roomGroup.put("C41-1611", 3773);
		roomGroup.put("C41-1612", 3774);
		roomGroup.put("C41-1613", 3775);
		roomGroup.put("C41-1620", 3776);
		roomGroup.put("C41-1621", 3777);
		roomGroup.put("C41-1622", 3778);
		roomGroup.put("C41-1623", 3779);

		// C33
		roomGroup.put("C33-2110", 3671);
		// C33 has only 2xxx keys in this map. Its ids run from 3671 to 3719.
		roomGroup.put("C33-2111", 3672);
		roomGroup.put("C33-2112", 3673);
		roomGroup.put("C33-2113", 3674);
		roomGroup.put("C33-2120", 3675);
		roomGroup.put("C33-2121", 3676);
		roomGroup.put("C33-2122", 3677);
		roomGroup.put("C33-2123", 3678);
		// From 3678 to 3680 at the 2210 key, so every later C33 id is one above a plain count.
		roomGroup.put("C33-2210", 3680);
		roomGroup.put("C33-2211", 3681);
		roomGroup.put("C33-2212", 3682);
		roomGroup.put("C33-2213", 3683);
		roomGroup.put("C33-2220", 3684);
		roomGroup.put("C33-2221", 3685);
		roomGroup.put("C33-2222", 3686);
		roomGroup.put("C33-2223", 3687);
		roomGroup.put("C33-2310", 3688);
		roomGroup.put("C33-2311", 3689);
		roomGroup.put("C33-2312", 3690);
		roomGroup.put("C33-2313", 3691);
		roomGroup.put("C33-2320", 3692);
		roomGroup.put("C33-2321", 3693);
		roomGroup.put("C33-2322", 3694);
		roomGroup.put("C33-2323", 3695);
		roomGroup.put("C33-2410", 3696);
		roomGroup.put("C33-2411", 3697);
		roomGroup.put("C33-2412", 3698);
		roomGroup.put("C33-2413", 3699);
		roomGroup.put("C33-2420", 3700);
		roomGroup.put("C33-2421", 3701);
		roomGroup.put("C33-2422", 3702);
		roomGroup.put("C33-2423", 3703);
		roomGroup.put("C33-2510", 3704);
		roomGroup.put("C33-2511", 3705);
		roomGroup.put("C33-2512", 3706);
		roomGroup.put("C33-2513", 3707);
		roomGroup.put("C33-2520", 3708);
		roomGroup.put("C33-2521", 3709);
		roomGroup.put("C33-2522", 3710);
		roomGroup.put("C33-2523", 3711);
		roomGroup.put("C33-2610", 3712);
		roomGroup.put("C33-2611", 3713);
		roomGroup.put("C33-2612", 3714);
		roomGroup.put("C33-2613", 3715);
		roomGroup.put("C33-2620", 3716);
		roomGroup.put("C33-2621", 3717);
		roomGroup.put("C33-2622", 3718);
		roomGroup.put("C33-2623", 3719);

		// C34
		roomGroup.put("C34-2110", 3189);
		// These 2xxx keys are separate map entries from the C34 1xxx keys listed earlier. A lookup
		// with room 1110 and one with 2110 never meet.
		roomGroup.put("C34-2111", 3190);
		roomGroup.put("C34-2112", 3191);
		roomGroup.put("C34-2113", 3192);
		roomGroup.put("C34-2120", 3193);
		roomGroup.put("C34-2121", 3194);
		roomGroup.put("C34-2122", 3195);
		roomGroup.put("C34-2123", 3196);
		roomGroup.put("C34-2210", 3197);
		roomGroup.put("C34-2211", 3198);
		roomGroup.put("C34-2212", 3199);
		roomGroup.put("C34-2213", 3200);
		roomGroup.put("C34-2220", 3201);
		roomGroup.put("C34-2221", 3202);
		roomGroup.put("C34-2222", 3203);
		// The 2223 key holds 3520, and the next key, 2310, resumes at 3204. So 3204 follows 3203
		// from 2222 in the run.
		roomGroup.put("C34-2223", 3520);
		roomGroup.put("C34-2310", 3204);
		roomGroup.put("C34-2311", 3205);
		roomGroup.put("C34-2312", 3206);
		roomGroup.put("C34-2313", 3207);
		roomGroup.put("C34-2320", 3208);
		roomGroup.put("C34-2321", 3209);
		roomGroup.put("C34-2322", 3210);
		roomGroup.put("C34-2323", 3211);
		roomGroup.put("C34-2410", 3212);
		roomGroup.put("C34-2411", 3213);
		roomGroup.put("C34-2412", 3214);
		roomGroup.put("C34-2413", 3215);
		roomGroup.put("C34-2420", 3216);
		roomGroup.put("C34-2421", 3217);
		roomGroup.put("C34-2422", 3218);
		roomGroup.put("C34-2423", 3219);
		roomGroup.put("C34-2510", 3220);
		roomGroup.put("C34-2511", 3221);
		roomGroup.put("C34-2512", 3222);
		roomGroup.put("C34-2513", 3223);
		roomGroup.put("C34-2520", 3224);
		roomGroup.put("C34-2521", 3225);
		roomGroup.put("C34-2522", 3226);
		roomGroup.put("C34-2523", 3227);
		roomGroup.put("C34-2610", 3228);
		roomGroup.put("C34-2611", 3229);
		roomGroup.put("C34-2612", 3230);
		roomGroup.put("C34-2613", 3231);
		roomGroup.put("C34-2620", 3232);
		roomGroup.put("C34-2621", 3233);
		roomGroup.put("C34-2622", 3234);
		roomGroup.put("C34-2623", 3235);

		// C37
		roomGroup.put("C37-2110", 3332);
		// C37 has only 2xxx keys here, running from 3332.
		roomGroup.put("C37-2111", 3333);
		roomGroup.put("C37-2112", 3334);
		roomGroup.put("C37-2113", 3335);
		roomGroup.put("C37-2120", 3336);
		roomGroup.put("C37-2121", 3337);
		roomGroup.put("C37-2122", 3338);
		roomGroup.put("C37-2123", 3339);
		roomGroup.put("C37-2210", 3340);
		roomGroup.put("C37-2211", 3341);
		roomGroup.put("C37-2212", 3342);
		roomGroup.put("C37-2213", 3343);
		roomGroup.put("C37-2220", 3344);
		roomGroup.put("C37-2221", 3345);
		roomGroup.put("C37-2222", 3346);
		roomGroup.put("C37-2223", 3347);
		roomGroup.put("C37-2310", 3348);
		roomGroup.put("C37-2311", 3349);
		roomGroup.put("C37-2312", 3350);
		roomGroup.put("C37-2313", 3351);
		roomGroup.put("C37-2320", 3352);
		roomGroup.put("C37-2321", 3353);
		roomGroup.put("C37-2322", 3354);
		roomGroup.put("C37-2323", 3355);
		roomGroup.put("C37-2410", 3356);
		roomGroup.put("C37-2411", 3357);
		roomGroup.put("C37-2412", 3358);
		roomGroup.put("C37-2413", 3359);
		roomGroup.put("C37-2420", 3360);
		roomGroup.put("C37-2421", 3361);
		roomGroup.put("C37-2422", 3362);
		roomGroup.put("C37-2423", 3363);
		roomGroup.put("C37-2510", 3364);
		roomGroup.put("C37-2511", 3365);
		roomGroup.put("C37-2512", 3366);
		roomGroup.put("C37-2513", 3367);
		// From 3367 to 3369 at the 2520 key, so C37-2623 ends at 3380.
		roomGroup.put("C37-2520", 3369);
		roomGroup.put("C37-2521", 3370);
		roomGroup.put("C37-2522", 3371);
		roomGroup.put("C37-2523", 3372);
		roomGroup.put("C37-2610", 3373);
		roomGroup.put("C37-2611", 3374);
		roomGroup.put("C37-2612", 3375);
		roomGroup.put("C37-2613", 3376);
		roomGroup.put("C37-2620", 3377);
		roomGroup.put("C37-2621", 3378);
		roomGroup.put("C37-2622", 3379);
		roomGroup.put("C37-2623", 3380);

		// C8-2
		roomGroup.put("C8-2110", 942);
		// These C8 2xxx ids go on from the 1xxx run: 942 follows 941, the id of C8-1623.
		roomGroup.put("C8-2111", 943);
		roomGroup.put("C8-2112", 944);
		roomGroup.put("C8-2113", 945);
		roomGroup.put("C8-2120", 946);
		roomGroup.put("C8-2121", 947);
		roomGroup.put("C8-2122", 948);
		roomGroup.put("C8-2123", 949);
		roomGroup.put("C8-2210", 950);
		roomGroup.put("C8-2211", 951);
		roomGroup.put("C8-2212", 952);
		roomGroup.put("C8-2213", 953);
		roomGroup.put("C8-2220", 954);
		roomGroup.put("C8-2221", 955);
		roomGroup.put("C8-2222", 956);
		roomGroup.put("C8-2223", 957);
		roomGroup.put("C8-2310", 958);
		roomGroup.put("C8-2311", 959);
		roomGroup.put("C8-2312", 960);
		roomGroup.put("C8-2313", 961);
		roomGroup.put("C8-2320", 962);
		// From 962 to 964 at the 2321 key. C8-2623 ends at 990.
		roomGroup.put("C8-2321", 964);
		roomGroup.put("C8-2322", 965);
		roomGroup.put("C8-2323", 966);
		roomGroup.put("C8-2410", 967);
		roomGroup.put("C8-2411", 968);
		roomGroup.put("C8-2412", 969);
		roomGroup.put("C8-2413", 970);
		roomGroup.put("C8-2420", 971);
		roomGroup.put("C8-2421", 972);
		roomGroup.put("C8-2422", 973);
		roomGroup.put("C8-2423", 974);
		roomGroup.put("C8-2510", 975);
		roomGroup.put("C8-2511", 976);
		roomGroup.put("C8-2512", 977);
		roomGroup.put("C8-2513", 978);
		roomGroup.put("C8-2520", 979);
		roomGroup.put("C8-2521", 980);
		roomGroup.put("C8-2522", 981);
		roomGroup.put("C8-2523", 982);
		roomGroup.put("C8-2610", 983);
		roomGroup.put("C8-2611", 984);
		roomGroup.put("C8-2612", 985);
		roomGroup.put("C8-2613", 986);
		roomGroup.put("C8-2620", 987);
		roomGroup.put("C8-2621", 988);
		roomGroup.put("C8-2622", 989);
		roomGroup.put("C8-2623", 990);

		// C9-2
		roomGroup.put("C9-2110", 1124);
		// The C9 2xxx ids go on from C9-1623's 1123, starting at 1124.
		roomGroup.put("C9-2111", 1125);
		roomGroup.put("C9-2112", 1126);
		roomGroup.put("C9-2113", 1127);
		roomGroup.put("C9-2120", 1128);
		roomGroup.put("C9-2121", 1129);
		roomGroup.put("C9-2122", 1130);
		roomGroup.put("C9-2123", 1131);
		roomGroup.put("C9-2210", 1132);
		// From 1132 to 1134 at the 2211 key. Another step of two, from 1137 to 1139 at 2221,
		// follows.
		roomGroup.put("C9-2211", 1134);
		roomGroup.put("C9-2212", 1135);
		roomGroup.put("C9-2213", 1136);
		roomGroup.put("C9-2220", 1137);
		// After the two steps, the rest of the C9 2xxx keys run without gaps to 1173.
		roomGroup.put("C9-2221", 1139);
		roomGroup.put("C9-2222", 1140);
		roomGroup.put("C9-2223", 1141);
		roomGroup.put("C9-2310", 1142);
		roomGroup.put("C9-2311", 1143);
		roomGroup.put("C9-2312", 1144);
		roomGroup.put("C9-2313", 1145);
		roomGroup.put("C9-2320", 1146);
		roomGroup.put("C9-2321", 1147);
		roomGroup.put("C9-2322", 1148);
		roomGroup.put("C9-2323", 1149);
		roomGroup.put("C9-2410", 1150);
		roomGroup.put("C9-2411", 1151);
		roomGroup.put("C9-2412", 1152);
		roomGroup.put("C9-2413", 1153);
		roomGroup.put("C9-2420", 1154);
		roomGroup.put("C9-2421", 1155);
		roomGroup.put("C9-2422", 1156);
		roomGroup.put("C9-2423", 1157);
		roomGroup.put("C9-2510", 1158);
		roomGroup.put("C9-2511", 1159);
		roomGroup.put("C9-2512", 1160);
		roomGroup.put("C9-2513", 1161);
		roomGroup.put("C9-2520", 1162);
		roomGroup.put("C9-2521", 1163);
		roomGroup.put("C9-2522", 1164);
		roomGroup.put("C9-2523", 1165);
		roomGroup.put("C9-2610", 1166);
		roomGroup.put("C9-2611", 1167);
		roomGroup.put("C9-2612", 1168);
		roomGroup.put("C9-2613", 1169);
		roomGroup.put("C9-2620", 1170);
		roomGroup.put("C9-2621", 1171);
		roomGroup.put("C9-2622", 1172);
		roomGroup.put("C9-2623", 1173);

		// C9-3
		roomGroup.put("C9-3110", 1174);
		// The C9 3xxx ids go on from C9-2623's 1173, starting at 1174.
		roomGroup.put("C9-3111", 1175);
		roomGroup.put("C9-3112", 1176);
		roomGroup.put("C9-3113", 1177);
		roomGroup.put("C9-3120", 1178);
		roomGroup.put("C9-3121", 1179);
		roomGroup.put("C9-3122", 1180);
		roomGroup.put("C9-3123", 1181);
		roomGroup.put("C9-3210", 1182);
		roomGroup.put("C9-3211", 1183);
		roomGroup.put("C9-3212", 1184);
		roomGroup.put("C9-3213", 1185);
		roomGroup.put("C9-3220", 1186);
		roomGroup.put("C9-3221", 1187);
		roomGroup.put("C9-3222", 1188);
		roomGroup.put("C9-3223", 1189);
		roomGroup.put("C9-3310", 1190);
		roomGroup.put("C9-3311", 1191);
		// From 1191 to 1193 at the 3312 key. C9-3623 then ends at 1222, one below C10-1110's 1223.
		roomGroup.put("C9-3312", 1193);
		roomGroup.put("C9-3313", 1194);
		roomGroup.put("C9-3320", 1195);
		roomGroup.put("C9-3321", 1196);
		roomGroup.put("C9-3322", 1197);
		roomGroup.put("C9-3323", 1198);
		roomGroup.put("C9-3410", 1199);
		roomGroup.put("C9-3411", 1200);
		roomGroup.put("C9-3412", 1201);
		roomGroup.put("C9-3413", 1202);
		roomGroup.put("C9-3420", 1203);
		roomGroup.put("C9-3421", 1204);
		roomGroup.put("C9-3422", 1205);
		roomGroup.put("C9-3423", 1206);
		roomGroup.put("C9-3510", 1207);
		roomGroup.put("C9-3511", 1208);
		roomGroup.put("C9-3512", 1209);
		roomGroup.put("C9-3513", 1210);
		roomGroup.put("C9-3520", 1211);
		roomGroup.put("C9-3521", 1212);
		roomGroup.put("C9-3522", 1213);
		roomGroup.put("C9-3523", 1214);
		roomGroup.put("C9-3610", 1215);
		roomGroup.put("C9-3611", 1216);
		roomGroup.put("C9-3612", 1217);
		roomGroup.put("C9-3613", 1218);
		roomGroup.put("C9-3620", 1219);
		roomGroup.put("C9-3621", 1220);
		roomGroup.put("C9-3622", 1221);
		roomGroup.put("C9-3623", 1222);

		// C27-3
		roomGroup.put("C27-3110", 3086);
		// C27 has only 3xxx keys in this map. Its ids run from 3086.
		roomGroup.put("C27-3111", 3087);
		roomGroup.put("C27-3112", 3088);
		roomGroup.put("C27-3113", 3089);
		roomGroup.put("C27-3120", 3090);
		roomGroup.put("C27-3121", 3091);
		roomGroup.put("C27-3122", 3092);
		roomGroup.put("C27-3123", 3093);
		roomGroup.put("C27-3210", 3094);
		roomGroup.put("C27-3211", 3095);
		roomGroup.put("C27-3212", 3096);
		roomGroup.put("C27-3213", 3097);
		roomGroup.put("C27-3220", 3098);
		roomGroup.put("C27-3221", 3099);
		roomGroup.put("C27-3222", 3100);
		roomGroup.put("C27-3223", 3101);
		roomGroup.put("C27-3310", 3102);
		roomGroup.put("C27-3311", 3103);
		roomGroup.put("C27-3312", 3104);
		roomGroup.put("C27-3313", 3105);
		roomGroup.put("C27-3320", 3106);
		roomGroup.put("C27-3321", 3107);
		roomGroup.put("C27-3322", 3108);
		// The 3323 key holds 3481, and the 3410 key resumes at 3109 right after 3322's 3108.
		// C27-3623 ends at 3132.
		roomGroup.put("C27-3323", 3481);
		roomGroup.put("C27-3410", 3109);
		roomGroup.put("C27-3411", 3110);
		roomGroup.put("C27-3412", 3111);
		roomGroup.put("C27-3413", 3112);
		roomGroup.put("C27-3420", 3113);
		roomGroup.put("C27-3421", 3114);
		roomGroup.put("C27-3422", 3115);
		roomGroup.put("C27-3423", 3116);
		roomGroup.put("C27-3510", 3117);
		roomGroup.put("C27-3511", 3118);
		roomGroup.put("C27-3512", 3119);
		roomGroup.put("C27-3513", 3120);
		roomGroup.put("C27-3520", 3121);
		roomGroup.put("C27-3521", 3122);
		roomGroup.put("C27-3522", 3123);
		roomGroup.put("C27-3523", 3124);
		roomGroup.put("C27-3610", 3125);
		roomGroup.put("C27-3611", 3126);
		roomGroup.put("C27-3612", 3127);
		roomGroup.put("C27-3613", 3128);
		roomGroup.put("C27-3620", 3129);
		roomGroup.put("C27-3621", 3130);
		roomGroup.put("C27-3622", 3131);
		roomGroup.put("C27-3623", 3132);
		// house must be the bare number and room an exact suffix. For example, house "1" and room
		// "1110" build "C1-1110" and return 20. A "C" prefix, padding or spaces give an unknown
		// key. For an unknown key get returns null, and unboxing that null into the int return
		// type throws NullPointerException.
		return roomGroup.get("C" + house + "-" + room);
	
	}
}
