/*
 * Keeps one TCP client connection to the PC cashier, reconnecting as needed, and turns incoming
 * bytes into pay-request events. connect and disconnect run under the instance lock and bump
 * mGeneration. Each connect attempt, channel handler and reconnect timer keeps the generation it
 * started with, and its callbacks act only while that still matches, so late events from a
 * replaced connection are dropped. Netty I/O runs on a single daemon event-loop thread; every
 * state or message event is posted to the main thread. ClientHandler buffers bytes, cuts out whole
 * JSON objects and hands each to onMessage.
 */
package com.dorsavex.erp.app.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.ScheduledFuture;

/**
 * 与 PC 收银机的 TCP 长连接（Netty 客户端）。
 * <ul>
 * <li>connect 成功后把 IP / 端口保存到 SPHelper 的 socket 设置；连接状态变化都发事件 1119238（Boolean）。</li>
 * <li>PC 发来的每个 JSON 对象（可用换行分隔，也可直接相连）按 {@link PayModel} 解析，
 * 有 content 时发事件 1119237（{@link PayModel.Content}）。</li>
 * <li>{@link #sendMsgToServer} 把一行 JSON（以 "\n" 结尾）写回 PC。</li>
 * <li>连接意外断开或连接失败时，只要"连接PC收银"开关（SPHelper.getSocketOpen）开着，就每 5 秒重连一次；
 * 主动 disconnect 后不再重连。</li>
 * </ul>
 * 事件都在主线程发送。
 */
public class NettyHelper {

    private static final String TAG = "NettyHelper";
    /**
     * PC 收款请求
     */
    private static final int EVENT_PAY_REQUEST = 1119237;
    /**
     * 连接状态
     */
    private static final int EVENT_CONNECT_STATE = 1119238;
    /**
     * A connect that takes longer than 10 s fails its future and takes the failure path, reconnect
     * included.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10 * 1000;
    private static final long RECONNECT_DELAY_SECONDS = 5;

    private static volatile NettyHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();
    private EventLoopGroup mGroup;
    /**
     * volatile because isConnect and sendMsgToServer read it without the lock, from any thread.
     */
    private volatile Channel mChannel;
    /**
     * Tracks only the latest pending reconnect so closeCurrent can cancel it.
     */
    private ScheduledFuture<?> mReconnectFuture;
    private String mIp;
    private int mPort;
    /**
     * 每次 connect / disconnect 加一，旧连接的回调据此忽略
     */
    private int mGeneration;
    /**
     * Starts true, so nothing reconnects before the first connect; connect clears it and
     * disconnect sets it again.
     */
    private boolean mManualDisconnect = true;

    private NettyHelper() {
    }

    public static NettyHelper getInstance() {
        if (sInstance == null) {
            synchronized (NettyHelper.class) {
                if (sInstance == null) {
                    sInstance = new NettyHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 连接 PC 收银机；已连着同一地址时只通知已连接，连着别的地址时先断开旧连接
     */
    public synchronized void connect(String ip, int port) {
        // An empty IP or a non-positive port only reports "disconnected"; any current connection
        // is left as it is.
        if (TextUtils.isEmpty(ip) || port <= 0) {
            postState(false);
            return;
        }
        // Same address and still active: no new socket; the flag is cleared so a later drop
        // reconnects, and true is posted again.
        if (isConnect() && ip.equals(mIp) && port == mPort) {
            mManualDisconnect = false;
            postState(true);
            return;
        }
        // Because connect holds the lock, the old channel's onChannelInactive waits and then sees
        // the bumped generation, so it posts nothing and schedules no reconnect.
        closeCurrent();
        mIp = ip;
        mPort = port;
        mManualDisconnect = false;
        // E.g. generation 3 becomes 4; any callback still carrying 3 is ignored from now on.
        doConnect(++mGeneration);
    }

    /**
     * 主动断开，不再重连
     */
    public synchronized void disconnect() {
        mManualDisconnect = true;
        // Bumping the generation makes an in-flight connect close its channel on completion, and
        // makes pending reconnect runnables do nothing.
        mGeneration++;
        // Read before closeCurrent clears mChannel, so "false" is posted only when something was
        // connected; a second disconnect posts nothing.
        boolean wasConnected = isConnect();
        closeCurrent();
        if (wasConnected) {
            postState(false);
        }
    }

    public boolean isConnect() {
        // Reads the volatile field once, so the null check and isActive test the same channel.
        Channel channel = mChannel;
        return channel != null && channel.isActive();
    }

    /**
     * 写一行 JSON 给 PC，未连接时不发送
     */
    public void sendMsgToServer(String msg, ChannelFutureListener listener) {
        Channel channel = mChannel;
        // When not connected or msg is null, the message is dropped and the listener is never
        // called.
        if (channel == null || !channel.isActive() || msg == null) {
            Log.w(TAG, "sendMsgToServer: not connected");
            return;
        }
        // The newline ends each message; the copy is encoded in UTF-8 and handed to writeAndFlush.
        ByteBuf buf = Unpooled.copiedBuffer(msg + "\n", StandardCharsets.UTF_8);
        ChannelFuture future = channel.writeAndFlush(buf);
        if (listener != null) {
            future.addListener(listener);
        }
    }

    /**
     * Created lazily on the first doConnect under the lock; one thread serves I/O and reconnect
     * timers.
     */
    private EventLoopGroup group() {
        if (mGroup == null) {
            // 守护线程，不阻止进程退出
            mGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("pc-socket", true));
        }
        return mGroup;
    }

    private void closeCurrent() {
        if (mReconnectFuture != null) {
            // cancel(false) does not interrupt a reconnect already running; that runnable rechecks
            // the generation itself.
            mReconnectFuture.cancel(false);
            mReconnectFuture = null;
        }
        Channel channel = mChannel;
        // Cleared before close, so isConnect turns false at once, even while the close is still in
        // progress.
        mChannel = null;
        if (channel != null) {
            channel.close();
        }
    }

    private void doConnect(final int generation) {
        // Snapshots the address this attempt uses, so the listener saves and logs that address,
        // not a later one.
        final String ip = mIp;
        final int port = mPort;
        Bootstrap bootstrap = new Bootstrap()
                .group(group())
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MILLIS)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Each channel gets its own handler, with its own byte buffer and
                        // generation.
                        ch.pipeline().addLast(new ClientHandler(generation));
                    }
                });
        bootstrap.connect(ip, port).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                // The listener runs on the event loop; the lock orders it with connect and
                // disconnect.
                synchronized (NettyHelper.this) {
                    // A stale attempt closes even a successful channel and posts no state.
                    if (generation != mGeneration) {
                        // 期间已断开或改连别的地址
                        future.channel().close();
                        return;
                    }
                    if (future.isSuccess()) {
                        mChannel = future.channel();
                        // The address is saved only after a successful connect.
                        SPHelper.setSocketIP(ip);
                        SPHelper.setSocketPort(port);
                        Log.i(TAG, "connected " + ip + ":" + port);
                        postState(true);
                    } else {
                        Log.w(TAG, "connect failed " + ip + ":" + port, future.cause());
                        postState(false);
                        // E.g. nothing listening on the port: post false, then retry in 5 s with
                        // the same generation.
                        scheduleReconnect(generation);
                    }
                }
            }
        });
    }

    /**
     * Called from the event loop; a different generation means connect or disconnect has already
     * replaced this channel.
     */
    private synchronized void onChannelInactive(int generation) {
        if (generation != mGeneration) {
            return;
        }
        mChannel = null;
        postState(false);
        scheduleReconnect(generation);
    }

    private void scheduleReconnect(final int generation) {
        // Reconnecting needs the "connect to PC" switch on and no manual disconnect.
        if (mManualDisconnect || !SPHelper.getSocketOpen() || mGroup == null) {
            return;
        }
        // Always called while holding the instance lock, so this field write is serialized with
        // closeCurrent.
        mReconnectFuture = mGroup.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (NettyHelper.this) {
                    // Rechecks everything, since it could all change during the 5 s; reusing the
                    // generation keeps the new handler valid.
                    if (generation == mGeneration && !mManualDisconnect && SPHelper.getSocketOpen()) {
                        doConnect(generation);
                    }
                }
            }
        }, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Runs on the event loop; invalid JSON is logged and dropped, and a message without content is
     * ignored.
     */
    private void onMessage(String json) {
        Log.i(TAG, "receive: " + json);
        PayModel payModel;
        try {
            payModel = mGson.fromJson(json, PayModel.class);
        } catch (Exception e) {
            Log.w(TAG, "invalid message: " + json);
            return;
        }
        if (payModel != null && payModel.getContent() != null) {
            postEvent(new Event<>(EVENT_PAY_REQUEST, payModel.getContent()));
        }
    }

    private void postState(boolean connected) {
        postEvent(new Event<>(EVENT_CONNECT_STATE, connected));
    }

    private void postEvent(final Event<?> event) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBusUtil.sendEvent(event);
            }
        });
    }

    /**
     * 把收到的字节按完整的 JSON 对象切分（不依赖换行），再交给 onMessage
     */
    private class ClientHandler extends ChannelInboundHandlerAdapter {
        private final int generation;
        /**
         * Holds the bytes of an incomplete object between reads, for this connection only.
         */
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        ClientHandler(int generation) {
            this.generation = generation;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            try {
                if (msg instanceof ByteBuf) {
                    ByteBuf buf = (ByteBuf) msg;
                    // The bytes are copied out and msg is released in finally, because this
                    // handler consumes the message.
                    byte[] bytes = new byte[buf.readableBytes()];
                    buf.readBytes(bytes);
                    pending.write(bytes, 0, bytes.length);
                    drain();
                }
            } finally {
                ReferenceCountUtil.release(msg);
            }
        }

        /**
         * Rescans the whole buffer each call; braces and quotes are ASCII, and UTF-8 multi-byte
         * sequences never contain ASCII bytes, so scanning raw bytes is sound.
         */
        private void drain() {
            byte[] data = pending.toByteArray();
            int start = -1;
            int depth = 0;
            boolean inString = false;
            boolean escape = false;
            int consumed = 0;
            for (int i = 0; i < data.length; i++) {
                byte b = data[i];
                // Bytes outside an object are counted as consumed, so "\n{..." discards the
                // newline.
                if (start < 0) {
                    if (b == '{') {
                        start = i;
                        depth = 1;
                        inString = false;
                        escape = false;
                    } else {
                        // 对象之间的换行、空白等
                        consumed = i + 1;
                    }
                    continue;
                }
                // Inside a string, braces do not change depth; a backslash skips the next byte, so
                // \" does not end the string.
                if (inString) {
                    if (escape) {
                        escape = false;
                    } else if (b == '\\') {
                        escape = true;
                    } else if (b == '"') {
                        inString = false;
                    }
                    continue;
                }
                if (b == '"') {
                    inString = true;
                } else if (b == '{') {
                    depth++;
                } else if (b == '}') {
                    depth--;
                    // For `{"a":{"b":1}}{"c"`, depth reaches 0 at index 12, so that object is
                    // emitted, consumed becomes 13 and `{"c"` remains.
                    if (depth == 0) {
                        onMessage(new String(data, start, i + 1 - start, StandardCharsets.UTF_8));
                        start = -1;
                        consumed = i + 1;
                    }
                }
            }
            // Only the tail after the last complete object is kept; a partial object starts again
            // at its '{' on the next call.
            pending.reset();
            if (consumed < data.length) {
                pending.write(data, consumed, data.length - consumed);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            super.channelInactive(ctx);
            // Reports the drop with this handler's generation, so only the current connection
            // triggers reconnect.
            onChannelInactive(generation);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Log.w(TAG, "socket error", cause);
            // Closing leads to channelInactive, which runs the reconnect path.
            ctx.close();
        }
    }
}
