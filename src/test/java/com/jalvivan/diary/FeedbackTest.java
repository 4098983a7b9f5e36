/*
 * Drives the help-and-feedback screen from the mine tab and checks both outcomes of its submit
 * button against the server's list of received feedback texts. A non-empty text is sent, the
 * success toast shows and the screen closes. Empty or whitespace-only text gets a prompt toast,
 * leaves the screen open and sends nothing.
 */
package com.jalvivan.diary;

import android.os.Looper;
import android.widget.EditText;

import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.HelpFeedbackActivity;
import com.jalvivan.diary.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.server;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9 of issue 11: help and feedback from "mine". */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void aFeedbackTextReachesTheServer() {
        HelpFeedbackActivity feedback = open();
        // The nanoTime suffix makes the text unique, so contains() below can only match this run's
        // submission.
        String text = "反馈 " + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
        feedback.findViewById(R.id.tv_submit).performClick();
        // Submission is asynchronous; the screen finishing marks that the server call has
        // returned.
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server().feedbackTexts().contains(text));
    }

    @Test
    public void anEmptyOrBlankFeedbackIsRefused() {
        HelpFeedbackActivity feedback = open();
        // Counting first lets the final check ignore feedback stored by other tests.
        int before = server().feedbackTexts().size();
        for (String text : new String[]{"", "   "}) {
            ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
            feedback.findViewById(R.id.tv_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            assertFalse(feedback.isFinishing());
        }
        assertEquals(before, server().feedbackTexts().size());
    }

    private static HelpFeedbackActivity open() {
        MainActivity main = TestSupport.main();
        // rl_bzfk is the row on the mine tab that leads to the feedback screen.
        tab(main, MineFragment.class).getView().findViewById(R.id.rl_bzfk).performClick();
        return follow(HelpFeedbackActivity.class);
    }
}
