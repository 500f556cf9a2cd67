/*
 * Fills, once at class load, the lookup tables for the standard Base64 alphabet. encodeTable maps
 * each 6-bit value 0-63 to its character, and decodeTable maps each of the 128 ASCII codes back to
 * that value.
 */
package com.android.pay.alipay;

/**
 * 支付宝 SDK 相关工具类
 *
 */
public final class Base64 {

    public static byte[] decodeTable = new byte['\200'];
    public static char[] encodeTable = new char[64];

    public Base64() {
    }

    // 初始化解码表与编码表
    static {
        int i;
        for(i = 0; i < 128; ++i) {
            // Characters outside the alphabet, including the padding '=', keep -1.
            decodeTable[i] = -1;
        }

        for(i = 90; i >= 65; --i) {
            decodeTable[i] = (byte)(i - 65);
        }

        for(i = 122; i >= 97; --i) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }

        for(i = 57; i >= 48; --i) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }

        // '+' decodes to 62 and '/' to 63.
        decodeTable[43] = 62;
        decodeTable[47] = 63;

        for(i = 0; i <= 25; ++i) {
            encodeTable[i] = (char)(65 + i);
        }

        i = 0;

        for(int j = 26; j <= 51; ++j) {
            encodeTable[j] = (char)(97 + i);
            ++i;
        }

        i = 0;

        for(int k = 52; k <= 61; ++k) {
            encodeTable[k] = (char)(48 + i);
            ++i;
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }
}
