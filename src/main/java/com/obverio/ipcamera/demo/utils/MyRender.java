/*
 * Shows I420 video frames: a producer thread hands each frame to writeSample, which copies the Y,
 * U and V planes into direct buffers under frameLock, sets frameReady and asks the surface to
 * redraw. On the GL thread, onSurfaceCreated builds the shader program and three textures, and
 * onDrawFrame uploads the latest planes under the same lock and draws one full-screen quad. The
 * last frame stays in place, so every later redraw shows it again.
 */
package com.obverio.ipcamera.demo.utils;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the camera's decoded frames (YUV 4:2:0, I420) on a GLSurfaceView with OpenGL ES 2.0:
 * the three planes go to three textures and the shader turns them into RGB.
 */
public class MyRender implements GLSurfaceView.Renderer {

    /**
     * Positions are already in clip space, so they pass through unchanged; texture coordinates are
     * handed to the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  vTexCoord = aTexCoord;\n" +
            "}\n";

    /**
     * GL_LUMINANCE textures put each byte in .r as a value from 0 to 1. U and V are shifted by 0.5
     * so the byte 128 means no colour. A grey pixel with y=0.5 and u=v=0.5 gives (0.5, 0.5, 0.5).
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform sampler2D yTex;\n" +
            "uniform sampler2D uTex;\n" +
            "uniform sampler2D vTex;\n" +
            "void main() {\n" +
            "  float y = texture2D(yTex, vTexCoord).r;\n" +
            "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n" +
            "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n" +
            "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n" +
            "}\n";

    /**
     * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right) that
     * together cover the whole -1..1 viewport.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * t is flipped against the vertices: bottom corners get t=1, so the image's first row, at t=0,
     * lands at the top of the screen.
     */
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private final GLSurfaceView targetSurface;
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);
    /**
     * Index matches the texture unit passed to upload: 0 is Y, 1 is U, 2 is V.
     */
    private final int[] textures = new int[3];
    private int program;

    /**
     * Guards the planes, the frame size and frameReady between the caller of writeSample and the
     * GL thread.
     */
    private final Object frameLock = new Object();
    private ByteBuffer yPlane, uPlane, vPlane;
    private int frameWidth, frameHeight;
    private boolean frameReady;

    public MyRender(GLSurfaceView surface) {
        targetSurface = surface;
        // GLSurfaceView needs the client version before setRenderer, so this renderer must be
        // built before the surface is given one.
        surface.setEGLContextClientVersion(2);
    }

    /** Takes one I420 frame of w x h and asks the surface to draw it. */
    public void writeSample(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) return;
        int ySize = width * height;
        // For 640x480, ySize is 307200, uvSize 76800 and data must hold at least 460800 bytes;
        // shorter frames are dropped.
        int uvSize = ySize / 4;
        if (data.length < ySize + 2 * uvSize) return;
        synchronized (frameLock) {
            // Buffers are reallocated only on the first frame or a size change; same-size frames
            // reuse them.
            if (width != frameWidth || height != frameHeight || yPlane == null) {
                yPlane = ByteBuffer.allocateDirect(ySize);
                uPlane = ByteBuffer.allocateDirect(uvSize);
                vPlane = ByteBuffer.allocateDirect(uvSize);
                frameWidth = width;
                frameHeight = height;
            }
            yPlane.clear();
            // Rewinding to 0 after put lets glTexImage2D read the plane from its start.
            yPlane.put(data, 0, ySize).position(0);
            uPlane.clear();
            uPlane.put(data, ySize, uvSize).position(0);
            vPlane.clear();
            vPlane.put(data, ySize + uvSize, uvSize).position(0);
            frameReady = true;
        }
        // Called after the lock is released.
        targetSurface.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // Runs on the GL thread, again whenever a new EGL context is created, which also remakes
        // the textures.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp-to-edge with no mipmap filter is what OpenGL ES 2.0 needs for textures whose
            // sides aren't powers of two; without it they sample as black.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clearing comes before the frameReady check, so the surface shows black until the first
        // frame arrives.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (frameLock) {
            if (!frameReady) return;
            GLES20.glUseProgram(program);
            // Uploading while holding the lock keeps writeSample from rewriting a plane
            // mid-upload; the chroma planes are half the frame's width and height.
            upload(0, "yTex", yPlane, frameWidth, frameHeight);
            upload(1, "uTex", uPlane, frameWidth / 2, frameHeight / 2);
            upload(2, "vTex", vPlane, frameWidth / 2, frameHeight / 2);
        }
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        // Four strip vertices make two triangles covering the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    private void upload(int unit, String sampler, ByteBuffer plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[unit]);
        // Plane rows are tightly packed, one byte per pixel; the default alignment of 4 would
        // misread rows, for example 50-byte chroma rows of a 100-wide frame.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // Re-specifies the texture's storage and contents on every draw, so a size change needs no
        // other step.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        // Sets the sampler uniform of the bound program, so glUseProgram must come first, as
        // onDrawFrame does.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, sampler), unit);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // GL reads these buffers straight from memory, so they must be direct and in native byte
        // order; each float takes 4 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
