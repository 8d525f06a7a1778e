/*
 * Maintains one Netty TCP connection to a host and port, splitting incoming text into frames that
 * end in "###" and passing each frame to a ParseHandler, with a timer that retries the connection.
 * connect stores the target and callback, then calls tryConnect, which builds a fresh Bootstrap
 * and event loop group for every attempt. The connect listener starts the checker, marks the state
 * Connected and runs the stored callback. The checker polls every 5000 ms and calls tryConnect
 * again whenever the channel is inactive and no attempt is pending. disconnect stops the checker
 * before closing, so a deliberate close is not followed by a reconnect.
 */
package com.obverio.network.tcp

import com.obverio.common.util.L
import com.obverio.protocol.tcp.parser.ParseHandler

import io.netty.bootstrap.Bootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandler
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.ChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.DelimiterBasedFrameDecoder
import io.netty.handler.codec.string.StringDecoder
import io.netty.handler.codec.string.StringEncoder
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask

import kotlin.text.Charsets

class TCPClient {

    private val className = TCPClient::class.simpleName ?: "TCPClient"
    private var bootstrap = Bootstrap()
    /**
     * Future of the latest connect attempt; send, isConnected and disconnect reach the channel
     * only through it, so before the first connect they all see null.
     */
    private var channelFuture: ChannelFuture? = null
    var mac = ""
    private var address: String = ""
    private var port: Int = 0
    /**
     * Keeps tryConnect from starting a second attempt while one is pending; only the connect and
     * close listeners or a setup exception move it off Connecting.
     */
    private var state = ETCPSocketState.Disconnected
    /**
     * Kept after the first connect and invoked again after every successful reconnect made by the
     * checker.
     */
    private var connectedCallback : (() -> Unit)? = null
    private var timer : Timer? = null

    /**
     * If an attempt is already Connecting, tryConnect does nothing, so the new address and port
     * wait for the next attempt, while the pending one still invokes the newly stored callback on
     * success.
     */
    fun connect(address: String, port: Int, mac: String, connectedCallback: () -> Unit) {
        this.address = address
        this.port = port
        this.mac = mac
        this.connectedCallback = connectedCallback

        tryConnect()
    }

    fun disconnect(disconnectedCallback: () -> Unit) {
        L.e(className, "TCP Socket 尝试断开！: " + mac)
        stopConnectChecker()
        // When there is no channelFuture yet, the safe-call chain skips the close and the callback
        // is not invoked; otherwise it runs only if the close future succeeds.
        channelFuture?.channel()?.close()?.addListener(object :
            GenericFutureListener<Future<in Void>> {
            override fun operationComplete(future: Future<in Void>) {
                if (future.isSuccess) {
                    L.e(className, "TCP Socket 成功断开！")
                    disconnectedCallback()
                }
            }
        })
    }

    /**
     * The result only says the channel was active when the write was queued, not that the peer
     * received it; StringEncoder in the pipeline turns the text into bytes.
     */
    fun send(message: String): Boolean {
        var isSuccess = false
        if (isConnected()) {
            channelFuture?.channel()?.writeAndFlush(message)
            isSuccess = true
        }
        return isSuccess
    }

    fun isConnected(): Boolean {
        return channelFuture?.channel()?.isActive ?: false
    }

    /**
     * The lock covers only the check-and-set of Connecting and the setup; the listeners run later
     * on the event loop thread, outside it.
     */
    @Synchronized
    private fun tryConnect() {
        if (state != ETCPSocketState.Connecting) {
            state = ETCPSocketState.Connecting
            try {
                // Each attempt gets its own group, so that group can be shut down when this
                // attempt fails or its channel closes without touching a later attempt.
                bootstrap = Bootstrap()
                val group = NioEventLoopGroup()
                bootstrap.group(group)
                    .channel(NioSocketChannel::class.java)
                    .handler(ClientInitializer(this))
                bootstrap.option(ChannelOption.SO_KEEPALIVE, true)
                bootstrap.option(ChannelOption.TCP_NODELAY, true)
                // connect is asynchronous; channelFuture is assigned at once, so isConnected stays
                // false until the channel becomes active.
                val connectFuture = bootstrap.connect(address, port)
                channelFuture = connectFuture

                connectFuture.addListener(GenericFutureListener<Future<in Void>> {
                    if (it.isSuccess) {
                        L.e(className, "TCP 连接成功 : " + mac)

                        startConnectChecker()

                        state = ETCPSocketState.Connected
                        connectedCallback?.invoke()

                        L.e(className, "TCP 连接成功，等待连接关闭 : " + mac)
                        connectFuture.channel().closeFuture()
                            .addListener(GenericFutureListener<Future<in Void>> {
                                if (it.isSuccess) {
                                    L.e(className, "TCP 连接关闭，优雅退出 : " + mac)
                                    // When the channel closes, this shuts down the event loop
                                    // threads of the bootstrap that opened this channel.
                                    group.shutdownGracefully()
                                    state = ETCPSocketState.Disconnected
                                }
                            })
                    }
                    else{
                        L.e(className, "TCP 连接失败 : " + mac)
                        // The checker is started only on success, so if the very first attempt
                        // fails, nothing retries until connect is called again.
                        group.shutdownGracefully()
                        state = ETCPSocketState.Disconnected
                    }
                })
            } catch (e: Exception) {
                // Resets the state so a later connect or checker tick can try again.
                state = ETCPSocketState.Disconnected
                e.printStackTrace()
            }
        }
    }

    private fun startConnectChecker(){
        // Cancelling the previous timer stops repeated successful connects from stacking several
        // checkers.
        timer?.cancel()
        timer = Timer()
        // A delay of 0 and a period of 5000 ms make it run at once and then every five seconds on
        // the Timer's own thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if(!isConnected() && state != ETCPSocketState.Connecting){
                    L.e(className, "TCP 连接断开，尝试重连 : " + mac)
                    tryConnect()
                }
            }
        }, 0, 5000)
    }

    private fun stopConnectChecker(){
        timer?.cancel()
        // The cancelled Timer stays in the field; startConnectChecker replaces it on the next
        // successful connect.
        timer?.purge()
    }

    private enum class ETCPSocketState{
        Connected,
        Disconnected,
        Connecting
    }

    /**
     * 客户端处理类
     */
    private class ClientHandler (private val tcpClient: TCPClient) : SimpleChannelInboundHandler<String>() {

        private val TAG = ClientHandler::class.java.simpleName
        private var parseHandler: ParseHandler? = null
        private val charset = StandardCharsets.UTF_8

        /**
         * 读取服务端的消息并交给解析器处理
         * @param ctx ChannelHandlerContext
         * @param msg 消息
         */
        override fun channelRead0(ctx: ChannelHandlerContext, msg: String) {
            // The frame still ends with "###", because the framer keeps the delimiter.
            val charsetData = msg.toByteArray(charset)
            messageHandle(ctx, String(charsetData,Charsets.UTF_8))
        }

        /**
         * 在channel被启用的时候触发（在建立连接的时候）
         * @param ctx ChannelHandlerContext
         */
        override fun channelActive(ctx: ChannelHandlerContext) {
            super.channelActive(ctx)
            L.i(TAG,"Connect server success! Server address: ${ctx.channel().remoteAddress()}")
            if (parseHandler == null) {
                // ClientInitializer builds a new ClientHandler for each channel, so this parser is
                // bound to the owning TCPClient once per connection.
                parseHandler = ParseHandler(tcpClient, null)
            }
        }

        /**
         * activeChannel不在活跃的时候触发（关闭连接的时候触发）
         * @param ctx ChannelHandlerContext
         */
        override fun channelInactive(ctx: ChannelHandlerContext) {
            L.w(TAG,"Client close! Server address: ${ctx.channel().remoteAddress()}")
            super.channelInactive(ctx)
            if (parseHandler != null) {
                parseHandler = null
            }
        }

        private fun messageHandle(ctx: ChannelHandlerContext, msg: String?) {
            // Frames arriving while parseHandler is null, that is before channelActive or after
            // channelInactive, are dropped.
            if (msg != null && null != parseHandler) {
                parseHandler!!.handleReceiveString(msg)
            }
        }
    }

    /**
     * 客户端初始化器
     */
    private class ClientInitializer(private val tcpClient: TCPClient) : ChannelInitializer<SocketChannel>() {

        private val TAG = javaClass.simpleName

        override fun initChannel(ch: SocketChannel) {
            val pipeline: ChannelPipeline = ch.pipeline()

            // 添加handler
            val decoder: ChannelInboundHandler =
                DelimiterBasedFrameDecoder(100 * 1024, false, Unpooled.copiedBuffer("###".toByteArray()))
            // Frames are cut at "###" with the delimiter kept, since stripDelimiter is false; data
            // longer than 100 * 1024 = 102400 bytes without a delimiter is rejected as too long.
            pipeline.addLast("framer", decoder)
            pipeline.addLast("decoder", StringDecoder())
            pipeline.addLast("encoder", StringEncoder())
            pipeline.addLast("handler", ClientHandler(tcpClient))
        }

        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            L.d(TAG,"---channelRead--- msg=$msg")
            super.channelRead(ctx, msg)
        }

        override fun channelReadComplete(ctx: ChannelHandlerContext) {
            L.d(TAG,"---channelReadComplete---")
            super.channelReadComplete(ctx)
        }
    }
}
