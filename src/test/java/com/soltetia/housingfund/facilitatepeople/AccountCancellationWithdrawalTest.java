/*
 * Drives the account-cancellation withdrawal screen end to end against the stub server that
 * AppTestCase holds. open waits for the document list to fill. chooseReason selects a reason in
 * the spinner. pickAndUpload takes one document row through the picker intent, the picked file and
 * a started UploadService, until the row holds an uploaded path. The tests then press commit and
 * check the toast, the finishing screen, the business list and the record the server stored. Where
 * the app must refuse the commit, they instead check that no Business/WebGrxh request went out.
 */
package com.soltetia.housingfund.facilitatepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.AccountCancellationWithdrawalActivity;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.bean.PhotoListBean;
import com.soltetia.housingfund.host.AppHost;
import com.soltetia.housingfund.personal.MyBusinessActivity;
import com.soltetia.housingfund.personal.bean.MyBusinessBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import net.gotev.uploadservice.UploadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class AccountCancellationWithdrawalTest extends AppTestCase {

    private AccountCancellationWithdrawalActivity screen;
    private ListView photos;

    private void open(int documents) {
        screen = launch(AccountCancellationWithdrawalActivity.class);
        photos = view(screen, R.id.photo_lv);
        // documents is the row count the first reason's configuration gives, and every test here
        // opens with 2.
        waitForRows(photos, documents);
    }

    private void chooseReason(int index) {
        MaterialSpinner spinner = view(screen, R.id.cancellation_reason_ms);
        int selected = spinner.getSelectedIndex();
        // Maps a reason index to its position in the dropdown, which is one lower past the
        // selected item: with 0 selected, index 1 is clicked at position 0; with 1 selected, index
        // 0 stays at position 0.
        spinner.getListView().performItemClick(null, index > selected ? index - 1 : index, 0);
    }

    private PhotoListBean.DataBean document(int row) {
        return (PhotoListBean.DataBean) photos.getAdapter().getItem(row);
    }

    /** Taps the row, picks a picture file for it and runs the upload service as the device would. */
    private void pickAndUpload(int row) throws Exception {
        photos.performItemClick(null, row, row);
        // The row tap must start a picker for a result, and the shadow hands that same intent back
        // so the result below answers the request the screen made.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("document", ".jpg");
        // The row number goes into the middle byte so that each picked file has different content.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) row, (byte) 0xFF, (byte) 0xD9});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling the main looper lets the screen handle the result and start the upload service,
        // which getNextStartedService then returns.
        ShadowLooper.idleMainLooper();
        Intent upload = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so the test builds UploadService from that
        // intent and runs one start command to perform the upload.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The row counts as uploaded once its bean carries a url path; waitFor keeps the main
        // looper running until then and fails after ten seconds.
        AppHost.waitFor(() -> document(row).getUrlPath() != null);
    }

    @Test
    public void submitsTheChosenReasonWithItsUploadedDocuments() throws Exception {
        open(2);
        assertEquals("李明", ((android.widget.TextView) view(screen, R.id.name_tv)).getText().toString());
        // Reason 1 reloads the document list, which grows from two rows to three.
        chooseReason(1);
        waitForRows(photos, 3);
        assertEquals("身份证|户口注销证明|本人银行卡", rows(photos, e -> ((PhotoListBean.DataBean) e).getName()));
        for (int row = 0; row < 3; row++) {
            pickAndUpload(row);
        }
        view(screen, R.id.commit_bt).performClick();
        waitForToast("提交成功");
        assertTrue(screen.isFinishing());

        // The new application shows as the third row (index 2), after the member's two existing
        // businesses.
        ListView business = view(launch(MyBusinessActivity.class), R.id.data_lv);
        waitForRows(business, 3);
        MyBusinessBean.DataBean applied = (MyBusinessBean.DataBean) business.getAdapter().getItem(2);
        assertEquals("销户提取 李明 370102198503150011 待审核 0", applied.getSBusinessType() + " " + applied.getSGrxm()
                + " " + applied.getSSfzhm() + " " + applied.getSStatus() + " " + applied.getIStatusFlag());
        // SZqyy holds the chosen reason's text, and there is one stored picture per document of
        // reason 1.
        JsonObject record = server.member().getAsJsonArray("businesses").get(2).getAsJsonObject();
        assertEquals("出境定居", record.get("SZqyy").getAsString());
        assertEquals(3, record.getAsJsonArray("uploadPictures").size());
    }

    @Test
    public void commitWithADocumentNotUploadedIsRefused() throws Exception {
        open(2);
        // Only row 0 of two is uploaded, so the app must stop the commit before any request.
        pickAndUpload(0);
        view(screen, R.id.commit_bt).performClick();
        waitForToast("请上传证件图片");
        assertFalse(server.requests().contains("Business/WebGrxh"));
    }

    @Test
    public void anUnfinishedCancellationBlocksANewOne() throws Exception {
        // A business of the same type with status flag 0 is added to the member before the screen
        // opens, so the commit finds an unfinished cancellation.
        JsonObject pending = new JsonObject();
        pending.addProperty("LHdIncode", "202612010001");
        pending.addProperty("SBusinessType", "销户提取");
        pending.addProperty("IStatusFlag", "0");
        server.member().getAsJsonArray("businesses").add(pending);
        open(2);
        pickAndUpload(0);
        pickAndUpload(1);
        view(screen, R.id.commit_bt).performClick();
        waitForToast("您已有未办结的销户提取业务");
        assertFalse(server.requests().contains("Business/WebGrxh"));
    }

    @Test
    public void switchingReasonsAndBackKeepsThePickedDocuments() throws Exception {
        open(2);
        pickAndUpload(0);
        // The path is kept so the test can show that reloading rows for another reason does not
        // reset a document picked earlier.
        String stored = document(0).getUrlPath();
        chooseReason(1);
        waitForRows(photos, 3);
        chooseReason(0);
        waitForRows(photos, 2);
        assertEquals(stored, document(0).getUrlPath());
        // One configuration request comes at opening and one for reason 1; going back to reason 0
        // sends none, so its rows come from what was loaded before.
        assertEquals(2, Collections.frequency(server.requests(), "Business/GetCredConfig"));
    }
}
