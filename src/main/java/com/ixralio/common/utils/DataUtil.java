/*
 * Converts data between hex strings, byte arrays and int arrays, and splits byte arrays into
 * fixed-size packets. Int-to-byte conversions come in two byte orders: the methods with a usb
 * prefix put the lowest byte first, the others put the highest byte first. Each int maps to four
 * bytes, and a byte array maps back to ints in groups of four. usbArrayCopy combines the
 * low-byte-first conversion with System.arraycopy to place part of the result in a caller's
 * buffer. The hex helpers turn each byte into two uppercase digits and read pairs of digits back
 * into bytes.
 */
package com.ixralio.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据转换工具类
 */
public class DataUtil {

    /**
     * 将16进制字符串数据转换成byte
     *
     * @param hexStr 16进制数据，字符串形式
     * @return byte[] byte 数组数据
     */
    public static byte[] hexStr2Bytes(String hexStr) {
        // A null string gives an empty array rather than an exception.
        if (hexStr == null) return new byte[0];
        // Each byte takes two characters, so an odd trailing character is left unread; for example
        // "0AF" gives one byte.
        int len = hexStr.length() / 2;
        char[] chars = hexStr.toCharArray();
        String[] hexString = new String[len];
        byte[] bytes = new byte[len];
        for (int byteIndex = 0, i = 0; byteIndex < len; byteIndex++) {
            // i advances by two per byte, reading characters i and i+1 for each pair.
            hexString[byteIndex] = "" + chars[i++] + chars[i++];
            // A non-hex pair makes parseInt throw NumberFormatException; values 0x80 to 0xFF wrap
            // to negative bytes, so "0AFF" gives {10, -1}.
            bytes[byteIndex] = (byte) Integer.parseInt(hexString[byteIndex], 16);
        }
        return bytes;
    }

    /**
     * 将byte数据转换成16进制字符串形式
     *
     * @param bytes byte数据
     * @return 字符串形式数据
     */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        StringBuilder ret = new StringBuilder();
        for (byte aByte : bytes) {
            // The mask after the shift drops the sign bits that >> copies in, so (byte)0xA5 yields
            // "A" then "5".
            ret.append(Integer.toHexString(aByte >> 4 & 0x0F));
            ret.append(Integer.toHexString(aByte & 0x0F));
        }
        return ret.toString().toUpperCase().replace(" ", "");
    }


    /**
     * int 转16机制的string，不足2位，前面+0
     */
    public static String int2HexStr(int data) {
        // Values 0 to 15 get a leading zero, for example 5 gives "05"; larger values keep their
        // own length, so 0x9000 gives "9000" and -1 gives "FFFFFFFF".
        StringBuilder stringBuilder = new StringBuilder();
        String s = Integer.toHexString(data);
        if (s.length() == 1) {
            stringBuilder.append("0");
        }
        stringBuilder.append(s);
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 将16进制的字符串按UTF-8转成字符串
     */
    public static String hexStr2Str(String hexStr) {
        if (hexStr == null) {
            return "";
        }
        // Uses the pairwise parsing of hexStr2Bytes, so the same odd-length and invalid-digit
        // rules apply.
        return new String(hexStr2Bytes(hexStr), StandardCharsets.UTF_8);
    }

    /**
     * 根据usb协议规定的int数组和反转顺序，复制到目标数据中
     *
     * @param src        源数据
     * @param srcPos     源数据开始复制的下标
     * @param dest       目标数据
     * @param destPos    开始填充的下标
     * @param arrayToLen 转换后可用的长度
     */
    public static void usbArrayCopy(int[] src, int srcPos, byte[] dest, int destPos, int arrayToLen) {
        // srcPos and arrayToLen count bytes of the converted array, four per int; a null or empty
        // src makes the converter return null and arraycopy throw NullPointerException.
        System.arraycopy(usbIntArray2ByteArray(src), srcPos, dest, destPos, arrayToLen);
    }

    /**
     * 把int数组转成byte数组
     * 每个int从低位到高位排列
     */
    public static byte[] usbIntArray2ByteArray(int[] intsSrc) {
        // Null or empty input returns null, not an empty array.
        if (intsSrc == null || intsSrc.length == 0) return null;
        byte[] bytes = new byte[intsSrc.length * 4];
        for (int i = 0; i < intsSrc.length; i++) {
            // Lowest byte first: 0x9000 becomes 0x00, 0x90, 0x00, 0x00.
            bytes[i * 4] = (byte) (intsSrc[i] & 0xff);
            bytes[i * 4 + 1] = (byte) ((intsSrc[i] >> 8) & 0xff);
            bytes[i * 4 + 2] = (byte) ((intsSrc[i] >> 16) & 0xff);
            bytes[i * 4 + 3] = (byte) ((intsSrc[i] >> 24) & 0xff);
        }
        return bytes;
    }

    /**
     * 从高位到低位
     * 主要是处理了转换从高位到低位
     */
    public static byte[] intArray2ByteArray(int[] intsSrc) {
        if (intsSrc == null || intsSrc.length == 0) return null;
        byte[] bytes = new byte[intsSrc.length * 4];
        for (int i = 0; i < intsSrc.length; i++) {
            // Highest byte first: 0x9000 becomes 0x00, 0x00, 0x90, 0x00.
            bytes[i * 4] = (byte) ((intsSrc[i] >> 24) & 0xff);
            bytes[i * 4 + 1] = (byte) ((intsSrc[i] >> 16) & 0xff);
            bytes[i * 4 + 2] = (byte) ((intsSrc[i] >> 8) & 0xff);
            bytes[i * 4 + 3] = (byte) (intsSrc[i] & 0xff);
        }
        return bytes;
    }

    /**
     * 从高位到低位
     */
    public static int[] byteArray2IntArray(byte[] bytesSrc) {
        if (bytesSrc == null || bytesSrc.length == 0) return null;
        // A last group of fewer than four bytes makes one more int, as if padded with zeros.
        int[] ints = new int[(bytesSrc.length + 3) / 4];
        for (int i = 0; i < ints.length; i++) {
            for (int j = 0; j < 4 && i * 4 + j < bytesSrc.length; j++) {
                // Byte j of a group lands (3 - j) * 8 bits up, so {0x01, 0x02} gives 0x01020000.
                ints[i] += ((0xff & bytesSrc[i * 4 + j]) << (3 - j) * 8);
            }
        }
        return ints;
    }

    /**
     * 从低位到高位
     */
    public static int[] usbByteArray2IntArray(byte[] bytesSrc) {
        if (bytesSrc == null || bytesSrc.length == 0) return null;
        int[] ints = new int[(bytesSrc.length + 3) / 4];
        for (int i = 0; i < ints.length; i++) {
            for (int j = 0; j < 4 && i * 4 + j < bytesSrc.length; j++) {
                // The shift works out to j * 8, so byte j lands j bytes up and {0x01, 0x02} gives
                // 0x0201, the reverse of byteArray2IntArray.
                ints[i] += ((0xff & bytesSrc[i * 4 + j]) << (4 * 2 * (4 - 1) - (3 - j) * 8));
            }
        }
        return ints;
    }

    /**
     * 将byte数据按照packageSize为单位进行分包，如果最后长度不足packageSize，也算一个
     *
     * @param initialData 原数据
     * @param packageSize 包大小
     * @return 分包后的数据List
     */
    public static List<byte[]> getDataList(byte[] initialData, int packageSize) {
        List<byte[]> dataList = new ArrayList<>();
        // Full packets come first; packageSize must be positive, and 10 bytes in packets of 4 give
        // two full packets.
        int packageNumToBeSent = initialData.length / packageSize;
        //进行分包
        for (int i = 0; i < packageNumToBeSent; i++) {
            byte[] buf = new byte[packageSize];
            System.arraycopy(initialData, i * packageSize, buf, 0, packageSize);
            dataList.add(buf);
        }
        //判断是否还有剩余(因为取整，有可能还有剩余字节)
        int left = initialData.length % packageSize;
        // The remainder packet holds the last left bytes, so the 10-byte example ends with a
        // 2-byte packet, giving sizes 4, 4, 2.
        if (left != 0) {
            byte[] bufLeft = new byte[left];
            System.arraycopy(initialData, initialData.length - left, bufLeft, 0, left);
            dataList.add(bufLeft);
        }

        return dataList;
    }

    public static void main(String[] args) {
        // Prints sample conversions to standard output and is not called by the other methods.
        System.out.println(Integer.valueOf("40", 16));

        System.out.println(hexStr2Str("e593a5e593a5e588abe69d800a"));
        int[] ints = new int[]{0x51, 0x1, 0x9000, 0x1};
        String[] strings = new String[ints.length];
        for (int i = 0; i < ints.length; i++) {
            strings[i] = int2HexStr(ints[i]);
        }
        // 0x9000 round-trips as bytes 0, -112, 0, 0 because 0x90 prints as a signed byte.
        byte[] bytes = usbIntArray2ByteArray(ints);
        int[] ints1 = usbByteArray2IntArray(bytes);
        System.out.println(Arrays.toString(ints));
        System.out.println(Arrays.toString(bytes));
        System.out.println(Arrays.toString(strings));
        System.out.println(Arrays.toString(ints1));
    }

    public static int toUnsignedInt(byte val) {
        // Masking removes sign extension, so (byte)-1 gives 255.
        return val & 0xff;
    }

}
