/*
 * Tests the change-password screen against the stub server. open checks that the signed-in phone
 * is shown, requestCode asks for an SMS code and reads it back from the server, and commit fills
 * the three fields and presses commit. The cases are a successful change, local checks that refuse
 * bad input without a request, and a code the server rejects.
 */
package com.soltetia.housingfund.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;

import org.junit.Test;

public class ChangePasswordTest extends AppTestCase {

    private ChangePasswordActivity screen;

    private void open() {
        screen = launch(ChangePasswordActivity.class);
        assertEquals("13800138000", ((TextView) view(screen, R.id.phone_tv)).getText().toString());
    }

    private String requestCode() {
        view(screen, R.id.send_code_bt).performClick();
        waitForToast("验证码已发送");
        // The code is read from the server for that phone, just as a user would read it from the
        // SMS.
        return server.smsCode("13800138000");
    }

    private void commit(String code, String password, String again) {
        ((EditText) view(screen, R.id.code_et)).setText(code);
        ((EditText) view(screen, R.id.password_et)).setText(password);
        ((EditText) view(screen, R.id.confirm_password_et)).setText(again);
        view(screen, R.id.commit_bt).performClick();
    }

    @Test
    public void theSmsCodeChangesThePasswordOnTheServer() {
        open();
        commit(requestCode(), "Fund2026!", "Fund2026!");
        waitForToast("密码修改成功");
        assertTrue(screen.isFinishing());
        // The password is stored encrypted, so only its leading <key> marker is checked.
        assertTrue(server.member().get("password").getAsString().startsWith("<key>"));
    }

    @Test
    public void emptyFieldsAndDifferentPasswordsAreRefusedWithoutARequest() throws Exception {
        open();
        commit("", "Fund2026!", "Fund2026!");
        waitForToast("请输入验证码");
        commit("123456", "", "");
        waitForToast("请输入新密码");
        commit("123456", "Fund2026!", "Fund2025!");
        waitForToast("两次输入的密码不一致");
        // The pause gives any stray request time to reach the server before its log is read.
        Thread.sleep(300);
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        open();
        String code = requestCode();
        // Picks a code that differs from the one sent, using 111111 in case the server drew
        // 000000.
        commit(code.equals("000000") ? "111111" : "000000", "Fund2026!", "Fund2026!");
        waitForToast("验证码错误");
        assertFalse(server.member().has("password"));
    }
}
