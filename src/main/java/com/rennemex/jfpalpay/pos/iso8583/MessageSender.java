/*
 * Turns a payment parameter map into packed request bytes and sends them to the configured server.
 * sendPayment reads the payment type from the map, has RequestBuilder build the bytes, resolves
 * ServerConfig.host to an IP address, and hands the bytes and callback to a new SocketClient.
 * Errors leave the method unchecked: BizException as is, anything else wrapped as SDK0004.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.client.ResponseCallback;
import com.rennemex.jfpalpay.pos.client.SocketClient;
import com.rennemex.jfpalpay.pos.client.reader.LengthPrefixedMessageReader;
import com.rennemex.jfpalpay.pos.client.writer.MessageWriter;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.ServerConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

public class MessageSender {

    public static void sendPayment(HashMap<String, Object> parameters, ResponseCallback callback) {
        try {
            // A missing "payType" entry gives a null cardType; a value of another type fails the
            // cast and is wrapped as SDK0004.
            PaymentParams cardType = (PaymentParams) parameters.get("payType");
            byte[] data = new RequestBuilder().build(parameters, cardType);
            sendOverSocket(resolveIp(ServerConfig.host), ServerConfig.port, data, callback);
        } catch (BizException e) {
            throw sneakyThrow(e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // The stack trace is printed before wrapping, and only the message text is carried
            // into the SDK0004 exception.
            throw sneakyThrow(new BizException(BizCode.SDK0004.getCode(),
                    BizCode.SDK0004.formatMessage(throwable.getMessage())));
        }
    }

    private static void sendOverSocket(String ip, int port, byte[] data, ResponseCallback callback) {
        // Each request gets its own client, with a length-prefixed reader for the response.
        SocketClient client = new SocketClient(ip, port, 60, 60,
                new MessageWriter(), new LengthPrefixedMessageReader(), false);
        client.setRequest(data, callback);
        client.start();
    }

    private static String resolveIp(String ip) throws UnknownHostException {
        // Accepts a host name or an IP literal; an unresolvable name throws UnknownHostException,
        // which sendPayment wraps as SDK0004.
        InetAddress ipAddress = InetAddress.getByName(ip);
        return ipAddress.getHostAddress();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original checked exception is thrown at runtime while
        // callers infer T as RuntimeException.
        throw (T) throwable;
    }
}
