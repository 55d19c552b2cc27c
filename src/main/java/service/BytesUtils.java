/*
 * Decodes little-endian integers from packet bytes and gives C element sizes.
 */
package service;

/**
 * Reads the little-endian numbers in a packet's Data bytes for flowModel.ParseMoniData.
 */
public class BytesUtils {

	//字节流开头的int：Data段的段数
	public static int getInt(byte[] bytes) {
		return getInt(bytes, 0);
	}

	//从start开始的4字节int
	public static int getInt(byte[] bytes, int start) {
		return (int) getVarValue(bytes, start, 4);
	}

	//C类型一个元素所占的字节数，指针形式如"float*"按其元素类型计
	public static int getSizeByType(String varType) {
		// Any type that names neither double nor short, such as int or float, falls through to 4
		// bytes.
		if (varType.contains("double")) {
			return 8;
		}
		if (varType.contains("short")) {
			return 2;
		}
		return 4;
	}

	//从start开始的len个字节，按该位宽符号扩展为long
	public static long getVarValue(byte[] bytes, int start, int len) {
		long value = 0;
		for (int i = len - 1; i >= 0; i--) {
			value = (value << 8) | (bytes[start + i] & 0xFF);
		}
		int shift = 64 - len * 8;
		// The shift pair sign-extends from len bytes, so FF FF with len 2 gives -1.
		return (value << shift) >> shift;
	}
}
