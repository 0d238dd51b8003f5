/*
 * Receives a finished group of results with its ScoreOptions; ScoreModule binds it to
 * ResultDialogPresenter.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.core.GroupResult;
import com.renvonix.quadrant.core.Result;

public interface ResultCallback {
    void onResult(GroupResult<Result> groupResult, ScoreOptions scoreOptions);
}
