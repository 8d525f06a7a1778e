// Stand-in for the project's build here: a small replacement of the second-generation camera
// sound-wave Wi-Fi configuration library (no registry serves it).
package voice2.encoder;

/** Plays DataEncoder's symbols as tones, like voice.encoder.VoicePlayer. */
public class VoicePlayer extends voice.encoder.VoicePlayer {
}
