/*
 * Stand-in server plumbing for the project's tests and runs (not part of the app): an HTTPS server on 127.0.0.1 with
 * the build's stand-in TLS key (target/standin/keystore.p12, names of stubs/servers/hosts), or a plain HTTP one for the
 * hosts the code reaches by http://, that hands each request
 * to a Handler as (method, path, parameters) and, on a WebSocket upgrade, each text frame to a WsHandler.
 */
package standin;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.*;
import io.netty.handler.codec.http.websocketx.*;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import org.json.JSONObject;

import javax.net.ssl.KeyManagerFactory;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

public class HttpsStandIn {

    /** A reply: a body and its content type. */
    public static class Reply {
        final byte[] body;
        final String type;
        public Reply(byte[] body, String type) { this.body = body; this.type = type; }
        public static Reply json(Object json) throws Exception {
            return new Reply(String.valueOf(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    public interface Handler {
        /** params: query parameters, then the JSON or form body's fields; raw: the body as sent. */
        Reply handle(String method, String path, JSONObject params, String raw) throws Exception;
    }

    public interface WsHandler {
        void onOpen(Channel channel, JSONObject query) throws Exception;
        void onText(Channel channel, String text) throws Exception;
    }

    private final EventLoopGroup group = new NioEventLoopGroup(2);
    private Channel server;

    public HttpsStandIn(int port, Handler handler, WsHandler ws) throws Exception {
        this(port, true, handler, ws);
    }

    public HttpsStandIn(int port, boolean tls, Handler handler, WsHandler ws) throws Exception {
        SslContext ssl = tls ? sslContext() : null;
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        if (ssl != null) ch.pipeline().addLast(ssl.newHandler(ch.alloc()));
                        ch.pipeline().addLast(new HttpServerCodec(),
                                new HttpObjectAggregator(4 << 20), new Dispatcher(handler, ws));
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    public void stop() {
        server.close().syncUninterruptibly();
        group.shutdownGracefully(0, 0, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
    }

    static SslContext sslContext() throws Exception {
        String path = System.getProperty("standin.keystore", "target/standin/keystore.p12");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        return SslContextBuilder.forServer(kmf).build();
    }

    static JSONObject parameters(FullHttpRequest req, String raw) throws Exception {
        JSONObject params = new JSONObject();
        for (Map.Entry<String, List<String>> e : new QueryStringDecoder(req.uri()).parameters().entrySet())
            params.put(e.getKey(), e.getValue().get(0));
        String type = String.valueOf(req.headers().get(HttpHeaderNames.CONTENT_TYPE));
        if (raw.trim().startsWith("{")) {
            JSONObject body = new JSONObject(raw);
            for (String k : body.keySet()) params.put(k, body.get(k));
        } else if (type.contains("form") && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static class Dispatcher extends SimpleChannelInboundHandler<Object> {
        final Handler handler;
        final WsHandler ws;
        WebSocketServerHandshaker handshaker;

        Dispatcher(Handler handler, WsHandler ws) { this.handler = handler; this.ws = ws; }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (msg instanceof FullHttpRequest) {
                FullHttpRequest req = (FullHttpRequest) msg;
                if (ws != null && "websocket".equalsIgnoreCase(req.headers().get(HttpHeaderNames.UPGRADE))) {
                    handshaker = new WebSocketServerHandshakerFactory("wss://" + req.headers().get(HttpHeaderNames.HOST) + "/",
                            null, true).newHandshaker(req);
                    handshaker.handshake(ctx.channel(), req).sync();
                    ws.onOpen(ctx.channel(), parameters(req, ""));
                    return;
                }
                String raw = req.content().toString(StandardCharsets.UTF_8);
                Reply reply;
                HttpResponseStatus status = HttpResponseStatus.OK;
                try {
                    reply = handler.handle(req.method().name(), new QueryStringDecoder(req.uri()).path(),
                            parameters(req, raw), raw);
                } catch (Exception e) {
                    reply = null;
                }
                if (reply == null) {
                    status = HttpResponseStatus.NOT_FOUND;
                    reply = Reply.json("");
                }
                FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status,
                        Unpooled.wrappedBuffer(reply.body));
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.type);
                res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, reply.body.length);
                ctx.writeAndFlush(res);
            } else if (msg instanceof CloseWebSocketFrame) {
                handshaker.close(ctx.channel(), ((CloseWebSocketFrame) msg).retain());
            } else if (msg instanceof PingWebSocketFrame) {
                ctx.writeAndFlush(new PongWebSocketFrame(((PingWebSocketFrame) msg).content().retain()));
            } else if (msg instanceof TextWebSocketFrame) {
                ws.onText(ctx.channel(), ((TextWebSocketFrame) msg).text());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            ctx.close();
        }
    }
}
