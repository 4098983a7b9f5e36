/*
 * Covers the shorthand notes tab: writing a note, finding it in the list, editing it, deleting it,
 * and locking it with a password from both the write and update screens. Each test signs in and
 * switches to the tab with notesTab. It then drives the screens through the DiaryTest helpers and
 * waits for asynchronous loads with idleUntil. After another screen saves, the main activity is
 * paused and resumed so that the list reloads. enterPassword and noPasswordYet are not private, so
 * other test classes in the package can call them for the password dialog.
 */
package com.jalvivan.diary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.UpdateShortHandActivity;
import com.jalvivan.diary.ui.activity.WriteShortHandActivity;
import com.jalvivan.diary.ui.fragment.ShorthandFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

import static com.jalvivan.diary.DiaryTest.click;
import static com.jalvivan.diary.DiaryTest.data;
import static com.jalvivan.diary.DiaryTest.dialogClick;
import static com.jalvivan.diary.DiaryTest.find;
import static com.jalvivan.diary.DiaryTest.longPress;
import static com.jalvivan.diary.DiaryTest.pickDate;
import static com.jalvivan.diary.DiaryTest.row;
import static com.jalvivan.diary.DiaryTest.rv;
import static com.jalvivan.diary.DiaryTest.text;
import static com.jalvivan.diary.DiaryTest.waitFor;
import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.signedIn;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 5 of issue 11: shorthand notes; and a note locked from its writer. */
@RunWith(RobolectricTestRunner.class)
public class ShorthandTest {

    @Test
    public void writeListEditAndDeleteANote() {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        String content = "note " + System.nanoTime();
        write(list, "title " + content, content);
        // Pausing and resuming the main activity reloads the list, so the new note shows.
        main.pause().resume();
        // waitFor yields the note's row index once its content appears, and row turns that index
        // into the row view.
        View item = row(rv(list), waitFor(list, content));
        assertEquals("title " + content, text(item, R.id.tv_name));

        item.performClick();
        UpdateShortHandActivity update = follow(UpdateShortHandActivity.class);
        assertEquals("title " + content, text(update.getWindow().getDecorView(), R.id.et_diary_title));
        String edited = "edited " + content;
        ((EditText) update.findViewById(R.id.et_diary_content)).setText(edited);
        click(update.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(update::isFinishing);
        assertEquals("修改完成！", ShadowToast.getTextOfLatestToast());
        main.pause().resume();
        int at = waitFor(list, edited);
        // find returns -1 once no row holds the old content, so the edit replaced the note rather
        // than adding one.
        assertEquals(-1, find(list, content));

        row(rv(list), at).performLongClick();
        // The long press opens an operations dialog; delete then asks for confirmation with a
        // second button.
        dialogClick(R.id.bt_delete);
        dialogClick(R.id.bt_sure);
        // Deletion counts only when both the toast has shown and the row has vanished from the
        // list.
        idleUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && find(list, edited) < 0);
    }

    @Test
    public void aNoteLockedWithANewPasswordAsksForItInTheList() throws Exception {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        click(list, R.id.iv_write_diary);
        WriteShortHandActivity write = follow(WriteShortHandActivity.class);
        // Waiting until the lookup finds no password ensures the lock tap below asks for a new
        // password instead of an existing one.
        noPasswordYet(write);
        String content = "locked note " + System.nanoTime();
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(content);
        click(write.getWindow().getDecorView(), R.id.iv_clock);
        // The prompt read before typing shows this took the new-password branch; 1357 becomes the
        // user's password.
        assertEquals("请输入新密码", enterPassword("1357"));
        click(write.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(write::isFinishing);

        main.pause().resume();
        View item = row(rv(list), waitFor(list, content));
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_lock).getVisibility());
        item.performClick();
        // A wrong password gives an error toast and must not open the note, which the empty
        // started-activity check confirms.
        assertEquals("请输入密码", enterPassword("0000"));
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        item.performClick();
        enterPassword("1357");
        // peek only looks, leaving the recorded start in place for follow below.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        UpdateShortHandActivity update = follow(UpdateShortHandActivity.class);
        assertEquals(content, text(update.getWindow().getDecorView(), R.id.et_diary_content));
    }

    private static View notesTab(ActivityController<MainActivity> main) {
        click(main.get().getWindow().getDecorView(), R.id.ll_main_love_words);
        // The tab is switched by clicking its button on the main activity before the fragment's
        // view is taken.
        return tab(main.get(), ShorthandFragment.class).getView();
    }

    private static void write(View list, String title, String content) {
        click(list, R.id.iv_write_diary);
        WriteShortHandActivity write = follow(WriteShortHandActivity.class);
        ((EditText) write.findViewById(R.id.et_diary_title)).setText(title);
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(content);
        click(write.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(write::isFinishing);
        // The save toast is checked here, so every note written through this helper is known to be
        // stored.
        assertEquals("日记添加成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Types into the open password dialog and confirms; returns the dialog's prompt. */
    static String enterPassword(String password) {
        // The password dialog is the latest dialog; its decor view gives access to the prompt, the
        // field and the confirm icon.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String prompt = text(dialog, R.id.tv_input_password);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.iv_sure).performClick();
        return prompt;
    }

    /** Waits for the screen's password lookup, which finds none for a new user. */
    static void noPasswordYet(Object screen) throws Exception {
        // mSecrete is a private field of whichever screen is passed, so it is read reflectively.
        Field secrete = screen.getClass().getDeclaredField("mSecrete");
        secrete.setAccessible(true);
        idleUntil(() -> "Null_Secrete".equals(String.valueOf(get(secrete, screen))));
    }

    /**
     * Wraps the checked IllegalAccessException as an AssertionError, so the read can sit inside
     * the idleUntil lambda, which cannot throw checked exceptions.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewNoteKeepsItsMoodAndAsksForItsFirstPasswordAgain() throws Exception {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        click(list, R.id.iv_write_diary);
        WriteShortHandActivity write = follow(WriteShortHandActivity.class);
        noPasswordYet(write);
        View screen = write.getWindow().getDecorView();
        String content = "mood note " + System.nanoTime();
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(content);
        // iv_cry picks a mood before locking, so the test can check that the mood survives the
        // password dialog.
        click(screen, R.id.iv_cry);
        click(screen, R.id.iv_clock);
        enterPassword("1357");
        // The Success toast marks the new password as stored.
        idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        click(screen, R.id.iv_clock);
        // A second lock tap now asks for the existing password instead of a new one; the dialog is
        // closed without entering it.
        assertEquals("请输入密码", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_input_password));
        dialogClick(R.id.iv_close);
        click(screen, R.id.tv_save);
        idleUntil(write::isFinishing);
        main.pause().resume();
        int at = waitFor(list, content);
        // The mood from iv_cry is held in the list data as feeling 4.
        assertEquals(4, data(rv(list)).get(at).getFeeling());
    }

    @Test
    public void anEditedNoteKeepsItsTitleAndALockWithAFirstPassword() throws Exception {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        String content = "note " + System.nanoTime();
        write(list, "title", content);
        main.pause().resume();
        row(rv(list), waitFor(list, content)).performClick();
        UpdateShortHandActivity update = follow(UpdateShortHandActivity.class);
        // The update screen does its own password lookup, so the test waits again before the lock
        // tap.
        noPasswordYet(update);
        ((EditText) update.findViewById(R.id.et_diary_title)).setText("new title");
        ((EditText) update.findViewById(R.id.et_diary_content)).setText("edited " + content);
        click(update.getWindow().getDecorView(), R.id.iv_clock);
        assertEquals("请输入新密码", enterPassword("1357"));
        idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        click(update.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(update::isFinishing);
        main.pause().resume();
        View item = row(rv(list), waitFor(list, "edited " + content));
        assertEquals("new title", text(item, R.id.tv_name));
        // Both the new title and the lock icon must show, proving the edit was saved along with
        // the first password.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void aLongPressOpensOnlyTheOperationsDialog() {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        String content = "pressed note " + System.nanoTime();
        write(list, "title", content);
        main.pause().resume();
        // A long press must only show the dialog; unlike a tap, it starts no screen.
        longPress(row(rv(list), waitFor(list, content)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delete));
    }

    @Test
    public void aPageLoadedMoreIsNotAddedAgainWhenTheTabShowsAgain() {
        ActivityController<MainActivity> main = signedIn();
        View list = notesTab(main);
        // Eleven notes are one more than a page of ten, so there is a second page to load.
        for (int i = 0; i < 11; i++) {
            write(list, "title", "paged note " + i);
        }
        main.pause().resume();
        RecyclerView rv = rv(list);
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolling far past the end triggers loading the next page, which brings the count to 11.
        rv.scrollBy(0, 100000); // the end of the list loads the next page of 10
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        main.pause().resume();
        // Resuming reloads the list; waiting for the count to change and then asserting 10 shows
        // the first page replaced the list instead of being appended again.
        idleUntil(() -> rv.getAdapter().getItemCount() != 11);
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void thePickerConfirmedOnTodayShowsTodaysMonth() {
        View list = notesTab(signedIn());
        Calendar next = Calendar.getInstance();
        // Picking next month first ensures the label must change back when today is picked.
        next.add(Calendar.MONTH, 1);
        pickDate(list, next);
        // The value pickDate returns for today must equal the label text.
        assertEquals(pickDate(list, Calendar.getInstance()), text(list, R.id.tv_time_picket));
    }
}
