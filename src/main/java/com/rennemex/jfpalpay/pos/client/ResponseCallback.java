/*
 * Wraps the response bytes and an optional error into a ResponseMessage and passes it to the
 * subclass's handleResponse; receive is the same path with no error.
 */
package com.rennemex.jfpalpay.pos.client;

import com.rennemex.jfpalpay.pos.iso8583.ResponseMessage;
import com.rennemex.jfpalpay.pos.utils.BizException;

public abstract class ResponseCallback {
	/**
	 * 处理服务器返回的响应信息
	 * @param message 响应信息
	 */
	protected abstract void handleResponse(ResponseMessage message);
	
	public final void receive(byte[] rspCode) {
		receiveWithError(rspCode, null);
	}
	
	public final void receiveWithError(byte[] rspCode, BizException ex) {
		ResponseMessage message = new ResponseMessage(rspCode, ex);
		this.handleResponse(message);
	}
}
