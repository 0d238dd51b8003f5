package com.renvonix.quadrant.util;

import unnamed.ScoreReader;
import unnamed.ScoreWriter;

/**
 * What CoreModule binds both score reading and score writing to.
 */
public class ScoreStore implements ScoreReader, ScoreWriter {
}
