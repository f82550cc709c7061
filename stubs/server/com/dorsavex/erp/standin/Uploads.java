package com.dorsavex.erp.standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Part of the stand-in server ({@link StandInServer}): the files uploaded to it (goods images and the avatar through
 * api/Erp/PostFileUpload, onboarding photos through UploadPictures) are kept as they were sent and served back from
 * the server's own address at files/{id}_{file name}, with the part's content type; so are the files the stand-in
 * draws itself (CashierRoutes' receipt QR codes).
 */
final class Uploads {

    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] HEADERS_END = {'\r', '\n', '\r', '\n'};

    private Uploads() {
    }

    /** Keeps the file of a multipart request and answers the URL it is served at; null when none was sent. */
    static String keep(StandInServer s, StandInServer.Request req) {
        byte[] body = req.bytes;
        int boundaryEnd = indexOf(body, CRLF, 0);
        int headersEnd = indexOf(body, HEADERS_END, 0);
        if (boundaryEnd < 0 || headersEnd < 0) {
            return null;
        }
        // the first part's headers, then its content up to the next boundary line
        String headers = new String(body, 0, headersEnd, StandardCharsets.UTF_8);
        Matcher name = Pattern.compile("filename=\"([^\"]+)\"").matcher(headers);
        if (!name.find()) {
            return null;
        }
        Matcher type = Pattern.compile("(?i)Content-Type: *([^\\r\\n]+)").matcher(headers);
        String contentType = type.find() ? type.group(1) : "application/octet-stream";
        byte[] boundary = new byte[boundaryEnd + 2];
        System.arraycopy(CRLF, 0, boundary, 0, 2);
        System.arraycopy(body, 0, boundary, 2, boundaryEnd);
        int start = headersEnd + HEADERS_END.length;
        int end = indexOf(body, boundary, start);
        byte[] content = Arrays.copyOfRange(body, start, end < 0 ? body.length : end);

        return serve(s, req.url, name.group(1), contentType, content);
    }

    /** Serves the content from the server's own address (that of the request url) and answers the URL. */
    static String serve(StandInServer s, HttpUrl requestUrl, String fileName, String contentType, byte[] content) {
        HttpUrl url = requestUrl.resolve("/files/" + s.newId() + "_" + fileName);
        s.on(url.encodedPath().substring(1), (b, r) -> new MockResponse().setHeader("Content-Type", contentType)
                .setBody(new Buffer().write(content)));
        return url.toString();
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        for (int i = from; i <= data.length - target.length; i++) {
            int j = 0;
            while (j < target.length && data[i + j] == target[j]) {
                j++;
            }
            if (j == target.length) {
                return i;
            }
        }
        return -1;
    }
}
