/*
 * Decodes a framed binary message into a map from tag names to raw byte values. parse checks a
 * fixed header, then reads a one-byte BCD tag length, a UTF-8 tag, a four-byte BCD value length
 * and the value, and stores the pair, repeating until the data runs out; getBody and getField then
 * look values up by tag. Malformed lengths or a wrong header give null rather than an exception.
 */
package com.rennemex.jfpalpay.pos.client.msg;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class SocketMessage {
	public static final byte[] HEADER = "##JFSocketMsg##".getBytes();
	/**
	 * Equals 100^4 - 1 = 99999999, the largest number four bytes of two BCD digits each can
	 * express.
	 */
	private static final int MAX_LENGTH = (int) Math.pow(100, 4) - 1;

	private Map<String, byte[]> fields;

	private SocketMessage() {
		this.fields = new HashMap<>();
	}
	
	/**
	 * 将二进制数据转换成SocketMessage对象
	 * @param msgs 二进制数据
	 * @return SocketMessage对象
	 * @throws UnsupportedEncodingException
	 */
	public static SocketMessage parse(byte[] msgs) throws UnsupportedEncodingException {
		if (msgs.length < HEADER.length) {
			return null;
		}

		byte[] arr = new byte[HEADER.length];
		System.arraycopy(msgs, 0, arr, 0, HEADER.length);

		String header = new String(arr);
		if (!"##JFSocketMsg##".equals(header)) {
			return null;
		}
		SocketMessage msg = new SocketMessage();
		int index = HEADER.length;
		while (index < msgs.length - 1) {
			byte[] tagLenArr = new byte[1];
			System.arraycopy(msgs, index, tagLenArr, 0, tagLenArr.length);
			index += tagLenArr.length;

			// A tag length larger than the bytes left makes the whole parse return null.
			int tagLen = SocketMessage.bcdToDecimal(tagLenArr[0]);
			if (tagLen > msgs.length - index) {
				return null;
			}
			byte[] tagArr = new byte[tagLen];
			System.arraycopy(msgs, index, tagArr, 0, tagArr.length);
			String tagName = new String(tagArr, "UTF-8");
			index += tagArr.length;

			byte[] valueLenArr = new byte[4];
			if (valueLenArr.length > msgs.length - index) {
				return null;
			}
			System.arraycopy(msgs, index, valueLenArr, 0, valueLenArr.length);
			index += valueLenArr.length;

			// 4字节BCD码表示的值长度
			int valueLen = 0;
			for (int i = 0; i < 4; i++) {
				// Each byte holds two digits, most significant first: bytes 00 00 01 23 give
				// 0*1000000 + 0*10000 + 1*100 + 23 = 123.
				valueLen += SocketMessage.bcdToDecimal(valueLenArr[i]) * Math.pow(100, valueLenArr.length - i - 1);
			}
			if (valueLen < 0 || valueLen > MAX_LENGTH || valueLen > msgs.length - index) {
				return null;
			}
			byte[] valueArr = new byte[valueLen];
			System.arraycopy(msgs, index, valueArr, 0, valueLen);
			index += valueArr.length;

			// A repeated tag replaces the value stored for it earlier.
			msg.put(tagName, valueArr);
		}
		return msg;
	}

	/**
	 * The high nibble is the tens digit and the low nibble the ones digit, so 0x23 gives 2*10 + 3
	 * = 23.
	 */
	public static int bcdToDecimal(byte source) {
		int ten = ((source & 0xF0) >> 4) * 10;
		int one = source & 0xF;
		return ten + one;
	}

	private void put(String tag, byte[] msgBody) {
		this.fields.put(tag, msgBody);
	}

	public byte[] getBody() {
		return this.getField(SocketMsgTagEnum.TAG_BODY.getTag());
	}

	public byte[] getField(String tag) {
		return this.fields.get(tag);
	}

}
