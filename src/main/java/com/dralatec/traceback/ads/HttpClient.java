/*
 * Sends HTTP requests and wraps each outcome in a TraceRecord. postJson serializes a JSON object,
 * inserts an HmacSigner signature before its closing brace, gzips bodies longer than 256
 * characters, writes the body and then reads the reply through readResponse; fetch reads a reply
 * without sending a body. Both time the exchange with TimeUtils.getElapsedRealtime, and on any
 * exception they log it and return null. Header names and values, charset and log texts all come
 * from decode, which reads slices of the shared static table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpClient {

    /**
     * Shared table read by decode, which takes length chars starting at offset.
     */
    private static char[] encoded = {};
    /**
     * Mixed into each decoded char after being multiplied by that char's position in the slice.
     */
    private static long seed = -848130338132162952L;

    public static TraceRecord postJson(JSONObject json, String url) {
        try {
            URL requestUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setRequestMethod(decode(95, '\u8c77', 4).intern());
            connection.setRequestProperty(decode(99, '\u7508', 12).intern(), decode(111, '\0', 31).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Both limits are in milliseconds, so connecting and reading each give up after 60
            // seconds.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            String payload = json.toString();
            String sig = HmacSigner.sign(payload);
            // Insert the signature as the last entry of the JSON object
            String trimmed = payload.substring(0, payload.lastIndexOf('}'));
            // Everything from the last '}' on is dropped, so the text around sig has to close the
            // object again; a payload with no '}' makes lastIndexOf return -1, substring throws,
            // and the call ends in the catch with null.
            payload = trimmed + decode(167, '\0', 7).intern() + sig + decode(174, '\ue848', 2).intern();
            byte[] body = payload.getBytes(decode(70, '\0', 5).intern());
            // The threshold counts chars, not encoded bytes: a 300-char payload is compressed, a
            // 256-char one is not; the header is set here because request properties cannot change
            // after connect.
            boolean useGzip = payload.length() > 256;
            if (useGzip) {
                connection.setRequestProperty(decode(75, '\u9baa', 16).intern(), decode(91, '\u9c27', 4).intern());
                body = gzipCompress(body);
            }
            // Timing starts before connect, so duration covers connecting, uploading and reading
            // the reply.
            long requestTimeMs = TimeUtils.getElapsedRealtime();
            DataOutputStream request = null;
            try {
                connection.connect();
                request = new DataOutputStream(connection.getOutputStream());
                request.write(body);
                request.flush();
            } finally {
                // Close errors are swallowed so they cannot abort an upload that already flushed.
                try {
                    if (request != null)
                        request.close();
                } catch (Exception e) {
                }
            }
            // For error statuses HttpURLConnection's getInputStream throws, so res comes back null
            // while code and message are still filled in.
            String res = readResponse(connection);
            int resCode = connection.getResponseCode();
            String resMsg = connection.getResponseMessage();
            // Only error statuses drop the connection here; other statuses leave it open.
            if (resCode >= 400)
                connection.disconnect();
            long duration = TimeUtils.getElapsedRealtime() - requestTimeMs;
            return new TraceRecord(res, resCode, resMsg, duration);
        } catch (Exception e) {
            String errorMsg = decode(15, '\0', 28).intern();
            LogUtils.LogError(decode(0, '\0', 15).intern(), errorMsg + e.getLocalizedMessage(), e);
        }

        // Reached only after an exception has been logged.
        return null;
    }

    public static TraceRecord fetch(String url) {
        try {
            URL requestUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
            // No explicit connect: readResponse's getInputStream opens the connection.
            connection.setRequestMethod(decode(142, '\0', 3).intern());
            long requestTimeMs = TimeUtils.getElapsedRealtime();
            String res = readResponse(connection);
            int resCode = connection.getResponseCode();
            String resMsg = connection.getResponseMessage();
            if (resCode >= 400) {
                connection.disconnect();
            }
            long duration = TimeUtils.getElapsedRealtime() - requestTimeMs;

            return new TraceRecord(res, resCode, resMsg, duration);
        } catch (Exception e) {
            String errorMsg = decode(43, '\0', 27).intern();
            LogUtils.LogError(decode(0, '\0', 15).intern(), errorMsg + e.getLocalizedMessage(), e);
        }

        return null;
    }

    private static String readResponse(HttpURLConnection connection) {
        InputStream input = null;
        BufferedReader in = null;

        try {
            StringBuffer buffer;
            String line;
            input = connection.getInputStream();
            in = new BufferedReader(new InputStreamReader(input));
            buffer = new StringBuffer();
            // '\r' goes only between lines, so original terminators are lost: "a\nb\n" becomes
            // "a\rb".
            while ((line = in.readLine()) != null) {
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(line);
            }

            return buffer.toString();
        } catch (Exception e) {
            // On failure null is returned after logging, and finally still closes both readers.
            String errorMsg = decode(145, '\0', 22).intern();
            LogUtils.LogError(decode(0, '\0', 15).intern(), errorMsg, e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }

        return null;
    }

    private static byte[] gzipCompress(byte[] buffer) {
        ByteArrayOutputStream gzipBuffer = null;
        OutputStream gzipStream = null;
        try {
            gzipBuffer = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(gzipBuffer);
            gzipStream.write(buffer);
            gzipStream.flush();
            // Closing before toByteArray writes the gzip trailer; the finally close covers a write
            // that threw.
            gzipStream.close();

            return gzipBuffer.toByteArray();
        } catch (Exception e) {
            // Wrapped unchecked; inside postJson it reaches that method's catch, giving null.
            throw new RuntimeException(e);
        } finally {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Null-tolerant: a missing record yields a null payload instead of throwing.
     */
    public static String bodyOf(final TraceRecord r) {
        return r == null ? null : r.getPayload();
    }

    // Decodes a string stored in the encoded table
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // Char i is table[offset+i] XOR (i*seed) XOR key, truncated to 16 bits; at i = 0 the
            // seed term is 0, so the first char depends only on the table and key.
            chars[index] = (char) (int) (encoded[offset + index] ^ index * seed ^ key);
            index++;
        }

        return new String(chars);
    }
}
