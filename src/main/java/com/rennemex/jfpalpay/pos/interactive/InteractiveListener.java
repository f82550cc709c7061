package com.rennemex.jfpalpay.pos.interactive;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Each device brand has its own implementation. PosInteractive picks the class name from
 * Build.BRAND and creates it by reflection with a single Context argument. The application context
 * is passed in. Only one adapter instance is kept.
 */
public interface InteractiveListener {
	
	/**
	 * PosInteractive calls this once, right after loading. It ignores the return value and
	 * swallows any exception, and the adapter stays in use either way.
	 */
	boolean openDevice();

	/**
	 * check paper
	 * @return
	 */
	boolean checkPaper();
	/**
	 * set card types
	 * @param type
	 */
	void setPayMode(int type);

	/**
	 * start print with API
	 */
	void startPrint();

	/**
	 * set font bold
	 * @param bold
	 */
	void setFontBold(boolean bold);

	/**
	 * set line space
	 * @param size
	 */
	void setLineSpace(int size);

	/**
	 * print text
	 * @param text
	 * @param alignStyle
	 * @param params
	 */
	void printText(String text, int alignStyle, String... params);

	/**
	 * print blank lines
	 * @param lines
	 */
	void printLine(int lines);

	/**
	 * print image
	 * @param bmp
	 */
	void printImg(Bitmap bmp);
	
	/**
	 * show qrcode
	 * @param qr
	 * @return
	 */
	boolean showQR(String qr);
	
	/**
	 * get sn
	 * @return
	 */
	String getSN();
	
	/**
	 * tusn密文
	 * @return
	 */
	String getTUSNCiphertext(String publicKey) throws RemoteException;

	/**
	 * tusn明文
	 * @return
	 */
	String getTUSNPlaintext() throws RemoteException;
	
	
	/**
	 * pinpad 
	 * @param cardNo
	 * @return
	 */
	boolean pinKey(String cardNo);
	
	/**
	 * mac 
	 * @param blockString
	 * @param onMacInputHandle
	 * @return
	 */
	byte[] mac(byte[] blockString, UIStateListener onMacInputHandle) ;
	/**
	 * mac 
	 * @param blockString
	 * @return
	 */
	byte[] mac(byte[] blockString);
	/**
	 * verify mac 
	 * @param macBlock
	 * @param mackey
	 * @return
	 */
	boolean verifyMac(byte[] macBlock,String mackey);
	/**
	 * pay 
	 * @param amount
	 * @param orderNo
	 * @param trdType
	 * @param onPayInputHandle
	 * @return
	 */
	String trade(String amount, String orderNo, int trdType, UIStateListener onPayInputHandle);

	
	/**
	 * set master key to pos
	 * @param masterKey
	 * @return
	 */
	boolean setMasterKey(String masterKey);
	/**
	 * set track key to pos
	 * @param value
	 * @return
	 */
	boolean setTrackKey(String value);
	/**
	 * load aid to pos
	 * @param ird
	 * @param value
	 * @return
	 */
	boolean loadAID(String ird, String value);
	/**
	 * load rid to pos
	 * @param value
	 * @return
	 */
	boolean loadRID(String value);

	/**
	 * stop read card
	 */
	void stopReadCard();
	
	/**
	 * cancel operation
	 */
	void cancelDevice();
	
    /**
     * 重置操作（释放操作）
     */
	void reset();

	/**
	 * 隐藏
	 */
	void hide();

}
