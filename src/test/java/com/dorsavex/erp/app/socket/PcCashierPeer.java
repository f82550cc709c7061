package com.dorsavex.erp.app.socket;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.ReferenceCountUtil;

/**
 * Stand-in for the PC cashier (the till program the app links to over TCP): a small Netty server on 127.0.0.1
 * that accepts the app's connection, sends it pay requests as JSON and keeps the lines the app sends back.
 */
public class PcCashierPeer implements AutoCloseable {

    /**
     * A single event-loop thread runs every channelRead, so the unsynchronised pending buffer is
     * touched by one thread only.
     */
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel server;
    /**
     * Volatile because the event loop sets it while the test thread reads it in connected() and
     * requestPay. A later connection replaces an earlier one.
     */
    private volatile Channel client;
    /**
     * Holds a partial line between reads, since TCP can split one line over several reads or merge
     * several lines into one.
     */
    private final StringBuilder pending = new StringBuilder();
    /**
     * Copy-on-write, so the test thread can read while the event loop appends.
     */
    public final List<String> received = new CopyOnWriteArrayList<>();

    /**
     * Port 0 lets the OS choose a free port. sync() blocks until the bind completes, so port() is
     * valid as soon as the constructor returns.
     */
    public PcCashierPeer() throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        client = ch;
                        ch.pipeline().addLast(new ChannelInboundHandlerAdapter() {
                            @Override
                            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                                try {
                                    pending.append(((ByteBuf) msg).toString(StandardCharsets.UTF_8));
                                    int nl;
                                    // Example: reading "ab\ncd" yields "ab" and keeps "cd"
                                    // pending; a following read of "\n" yields "cd" and leaves
                                    // nothing pending.
                                    while ((nl = pending.indexOf("\n")) >= 0) {
                                        received.add(pending.substring(0, nl));
                                        pending.delete(0, nl + 1);
                                    }
                                } finally {
                                    // The last inbound handler owns the ByteBuf, so it is released
                                    // even if decoding throws, and its reference count cannot
                                    // leak.
                                    ReferenceCountUtil.release(msg);
                                }
                            }
                        });
                    }
                }).bind("127.0.0.1", 0).sync().channel();
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public boolean connected() {
        // Requires the channel to be active as well as non-null, so a closed connection reads as
        // disconnected.
        return client != null && client.isActive();
    }

    /** Asks the app to collect: payment "01" card, anything else by scanning the customer's code. */
    public void requestPay(String payment, String amount, String serialNo, String erpPosNo) throws InterruptedException {
        // Fields are spliced in without escaping, so values must not contain quotes. The trailing
        // newline ends the message as one line.
        String json = "{\"type\":\"pay\",\"content\":{\"payment\":\"" + payment + "\",\"amount\":\"" + amount
                + "\",\"serialNo\":\"" + serialNo + "\",\"erpPosNo\":\"" + erpPosNo
                + "\",\"desResult\":\"\",\"orgId\":\"3001\"}}\n";
        // Needs a connected client, or client is null. sync() waits until the write has completed.
        client.writeAndFlush(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).sync();
    }

    @Override
    public void close() {
        server.close();
        if (client != null) {
            client.close();
        }
        // A zero quiet period and a one-second timeout keep teardown short.
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
