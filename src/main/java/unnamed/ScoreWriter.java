package unnamed;

/**
 * Writing side of the score store; CoreModule binds it to ScoreStore. No caller uses a member.
 */
public interface ScoreWriter {
}
