/*
 * Static helpers for turning server strings into display text. They cover lenient number parsing,
 * null and empty defaults, argument checks, image URL building, phone masking, gender labels and
 * distance formatting. Empty input often yields a placeholder: "---" for URLs and "" for mobile
 * numbers. Most helpers use TextUtils.isEmpty, which treats null and zero length the same way.
 */
package com.welvanex.louxia.utils;

import android.text.TextUtils;

import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.zliapp.library.utils.BigDecimalUtil;

import java.io.File;

public class MyStringUtils {

    /**
     * Selects the base host in getZLUrl. Any other value falls back to the normal image host.
     */
    public static final int IMG_NORMAL_TYPE             = 0x01;
    public static final int IMG_PRODUCT_TYPE             = 0x02;

    /**
     * 创建Span
     * @param mainText
     * @param spans
     * @return
     */
    public static CharSequence createSpan(String mainText, Object... spans){
        SpanUtils tempSpan = new SpanUtils();
        tempSpan.append(mainText);
        tempSpan.setSpans(spans);
        return tempSpan.create();
    }

    /**
     * double 无异常操作
     * @param num
     * @return
     */
    public static double adjustDouble(String num){
        // Only NumberFormatException is caught, so a null argument still throws. Unparsable text
        // returns 0, which the caller cannot tell apart from a real 0.
        try {
            double number = Double.valueOf(num);
            return number;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * float无异常
     * @param num
     * @return
     */
    public static float adjustFloat(String num){
        // Any Exception is caught here, so both null and bad text return 0.
        try {
            return Float.valueOf(num);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 避免空指针
     * @param str
     */
    public static String checkNull(String str){
       return checkNull(str, "");
    }

    /**
     * @param src
     * @return
     */
    public static String getZLUrl(String src, int type){
        if(TextUtils.isEmpty(src)){
            return "---";
        }

        if(src.startsWith("http")){
            return src;
        }
        switch (type) {
            case IMG_NORMAL_TYPE:
               return "http://img.example/"+ File.separator + src;
            case IMG_PRODUCT_TYPE:
                return "http://product.example/"+ File.separator + src;
        }
        return "http://img.example/"+ File.separator + src;
    }

    public static String getRealUrl(String src){
        if(TextUtils.isEmpty(src)){
            return "---";
        }
        return src.startsWith("http") ? src : "http://img.example/"+ File.separator + src;
    }

    public static String checkNullWithFormat(String format, Object src, String orignal){
        // Only null triggers the fallback, and an empty string is still formatted. For example,
        // format "%s km" with src 5 gives "5 km".
        return src == null ? orignal : String.format(format, src);
    }

    /**
     * 按照目标value是否存在参数中返回true或false
     * @param target
     * @param args
     * @return
     */
    public static boolean checkTargetsArgs(String target, String... args){
        // An empty target returns false even when args holds an empty string. TextUtils.equals
        // tolerates null elements.
        if(!TextUtils.isEmpty(target)){
            if(args != null && args.length > 0){
                for(String  value : args){
                    if(TextUtils.equals(target, value)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     *
     * @param str
     * @param defValue 为null或空时的默认返回值
     * @return
     */
    public static String checkNull(String str, String defValue){
        // The length is checked before trimming, so "  " returns "" rather than defValue, and " a
        // " returns "a".
        return str==null || str.length() == 0 ?  defValue : str.trim();
    }

    public static boolean checkArgs(String... args){
        // This returns true only when at least one argument is given and none is empty. A call
        // with no arguments returns false.
        if(args != null && args.length > 0){
            for(String arg : args){
                if(TextUtils.isEmpty(arg)){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 链接字符串
     * @param src
     * @return
     */
    public static String concat(String... src){
        StringBuffer sb = new StringBuffer();
        // Null and empty pieces are skipped. For example, ("a", null, "b") gives "ab".
        for(String str : src){
            if(!isEmpty(str)){
                sb.append(str);
            }
        }

        return sb.toString();
    }

    /**
     * 判断字符序列是否为空字符串
     * @param cs
     * @return
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * eg:avatar = "avatar/xxx.jpg?w=400&h=400&limit=true";
     * result "avatar/xxx.jpg";
     * @param avatar
     * @return
     */
    public static String splitAvatar(String avatar){
        if(!TextUtils.isEmpty(avatar)){
            // The "?" is escaped because split takes a regex. Null or empty input is returned as
            // is.
            String[] split = avatar.split("\\?");
            if(split.length > 1){
                avatar = split[0];
            }
        }
        return avatar;
    }

    /**
     * 没有http前缀时补上"http://"，已有则原样返回
     * @param httpStr
     * @return
     */
    public static String pevHttpStr(String httpStr){
        return httpStr.startsWith("http") ? httpStr : "http://" + httpStr;
    }

    public static String hintMobile(String mobile){
        if(TextUtils.isEmpty(mobile)){
            return "";
        }
        // The first three and last four digits of each 11-digit run are kept. For example,
        // "13812345678" becomes "138****5678". Text with no such run is returned unchanged.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String adjustGender(String gender){
        // Null or empty input becomes "0", which maps to the unset label. Input is trimmed, so " 1
        // " maps to male, and any value other than "0" or "1" maps to female.
        String checkNull = checkNull(gender, "0");
        return  StringUtils.equals("0", checkNull) ? "未设置" : "1".equals(checkNull) ? "男" : "女";
    }

    /**
     * 距离（米）格式化为米或千米
     * @param distence
     * @return
     */
    public static String transformDistance(float distence) {
        // Distances below 1000 are shown in metres with one decimal, so 850 gives "850.0米". Larger
        // ones go through BigDecimalUtil.div(distence, 1000, 2) before one-decimal formatting.
        // String.format uses the default locale, so the decimal mark can differ.
        return distence < 1000 ? String.format("%.1f米", distence) : String.format("%.1f千米", BigDecimalUtil.div(distence, 1000, 2));
    }
}
