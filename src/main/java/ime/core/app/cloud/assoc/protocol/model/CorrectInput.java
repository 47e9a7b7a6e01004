package ime.core.app.cloud.assoc.protocol.model;

/** The corrected form of the input, when the engine made one. */
public class CorrectInput {
    public String text;
}
