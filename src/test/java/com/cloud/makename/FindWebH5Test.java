/*
 * Tests WebH5Actvity as the host of a script-driven form page. openPage starts it with from 0 and
 * a form URL on TestServer, and bridge fetches the JavaScript interface registered as
 * android_make_name, which is the activity itself. Each test calls payResult with JSON the page
 * would send. Its type field decides whether the activity just finishes, also opens an order
 * detail, or also opens ContactUsActivity. The last test drives the WebViewClient with a
 * payment-app link to check the fallback dialog and the direct launch.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.MyOrderDetailActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AddOrderParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FindWebH5Test {

    /** A form page as the teacher-commission screen opens it (from 0, a URL). */
    private static WebView openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5Actvity.class).putExtra("from", 0)
                .putExtra("title", "老师约稿").putExtra("url", TestServer.get().url() + "h5/form?token=");
        WebH5Actvity page = Robolectric.buildActivity(WebH5Actvity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** The object the page's script calls as window.android_make_name. */
    private static WebH5Actvity bridge(WebView web) {
        return (WebH5Actvity) shadowOf(web).getJavascriptInterface("android_make_name");
    }

    private static void registerHandler(String url, String pkg) {
        // Tells the package manager that the given package can open VIEW intents for this URL, so
        // a resolver query or a checked start finds it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void paidOrderOpensItsOrderDetail() throws Exception {
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13800008301").getToken();
        AddOrderParams order = new AddOrderParams();
        order.type = "2";
        order.goods_id = "1";
        // A real order is created through the HTTP service first, so the payment id passed to
        // payResult refers to something the detail screen can load.
        int paymentId = NameNetUtils.getHttpService().addOrder(token, order).execute().body().getData().payment_id;
        WebH5Actvity page = bridge(openPage());
        // Type 1 carries orderId; the page finishes and opens MyOrderDetailActivity for that
        // payment.
        page.payResult("{\"type\":1,\"orderId\":" + paymentId + "}");
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, next).setup().get();
        TextView type = detail.findViewById(R.id.tv_ser_type);
        until("order detail", () -> "黄金会员".equals(type.getText().toString()));
        assertEquals("等待出稿", text(detail, R.id.tv_status));
    }

    @Test
    public void closeTypesFinishAndContactTypeOpensContactUs() {
        // Types 2 and 4 only finish the page, so nothing is started for either.
        for (int type : new int[] {2, 4}) {
            WebH5Actvity page = bridge(openPage());
            page.payResult("{\"type\":" + type + "}");
            assertTrue(page.isFinishing());
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        WebH5Actvity page = bridge(openPage());
        page.payResult("{\"type\":3}");
        assertTrue(page.isFinishing());
        assertEquals(ContactUsActivity.class.getName(), next(page));
    }

    @Test
    public void alipayLinkStartsAlipayOrOffersItsDownloadPage() {
        WebView web = openPage();
        WebH5Actvity page = bridge(web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String link = "alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fqr.alipay.com%2Fx";
        // With activity checking on, starting an intent that no registered activity resolves
        // fails, which is how the missing-app case arises.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the download page has a handler, so the dialog's button can start it while
        // the payment link itself cannot be opened.
        registerHandler("https://d.alipay.com", "com.example.browser");
        // no Alipay app: the dialog's install button opens the download page
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        assertNull(shadowOf(page).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://d.alipay.com", shadowOf(page).getNextStartedActivity().getDataString());
        // with Alipay installed the link goes to it
        registerHandler(link, "com.eg.android.AlipayGphone");
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        Intent alipay = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals(link, alipay.getDataString());
    }
}
