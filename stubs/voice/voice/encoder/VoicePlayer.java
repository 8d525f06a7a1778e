// Stand-in for the project's build here: a small replacement of the camera sound-wave Wi-Fi
// configuration library (no registry serves it).
package voice.encoder;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays a symbol string (see DataEncoder) as tones: symbol k sounds at freqs[k] for TONE_MS.
 * The string is played `times` times with `muteMs` of silence in between, on its own thread.
 */
public class VoicePlayer {
    static final int RATE = 44100;
    static final int TONE_MS = 60;

    private int[] freqs = new int[0];
    private Thread thread;
    private volatile boolean playing;

    public void setFreqs(int[] freqs) {
        this.freqs = freqs == null ? new int[0] : freqs.clone();
    }

    public synchronized void play(String symbols, int times, int muteMs) {
        stop();
        if (symbols == null || symbols.isEmpty() || freqs.length < DataEncoder.SYMBOLS) return;
        short[] pcm = render(symbols, freqs);
        short[] mute = new short[RATE * Math.max(0, muteMs) / 1000];
        playing = true;
        thread = new Thread(() -> {
            AudioTrack track = null;
            try {
                track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                        .setAudioFormat(new AudioFormat.Builder().setSampleRate(RATE)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(Math.max(AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO,
                                AudioFormat.ENCODING_PCM_16BIT), 4096))
                        .build();
                track.play();
                for (int i = 0; i < times && playing; i++) {
                    track.write(pcm, 0, pcm.length);
                    if (playing && mute.length > 0) track.write(mute, 0, mute.length);
                }
            } catch (IllegalStateException | UnsupportedOperationException | IllegalArgumentException e) {
                // No audio output on this device: nothing can be played.
            } finally {
                if (track != null) {
                    try {
                        track.stop();
                    } catch (IllegalStateException ignored) {
                        // never started
                    }
                    track.release();
                }
                playing = false;
            }
        }, "voice-player");
        thread.start();
    }

    public synchronized void stop() {
        playing = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    static short[] render(String symbols, int[] freqs) {
        int perTone = RATE * TONE_MS / 1000;
        short[] pcm = new short[perTone * symbols.length()];
        for (int s = 0; s < symbols.length(); s++) {
            int index = Character.digit(symbols.charAt(s), DataEncoder.SYMBOLS);
            double step = 2 * Math.PI * freqs[Math.max(0, index)] / RATE;
            for (int i = 0; i < perTone; i++) {
                // A short fade in and out keeps the tone edges from clicking.
                double envelope = Math.min(1.0, Math.min(i, perTone - i) / (perTone * 0.1));
                pcm[s * perTone + i] = (short) (Math.sin(step * i) * envelope * 16000);
            }
        }
        return pcm;
    }
}
