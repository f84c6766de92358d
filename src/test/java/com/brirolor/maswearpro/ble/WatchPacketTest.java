/*
 * Feeds raw heart-rate packets from a simulated watch into the app and checks what is stored and
 * acknowledged. heartRates builds a packet dated today, and storedHeartRates counts today's stored
 * readings for user 7. The test first waits for the link's opening exchange to settle. It then
 * sends a packet with an inflated count and a low reading, one garbled on the way, and one too
 * short, checking the stored count and the watch's acks after each.
 */
package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchPacketTest {

    private Watch watch;
    private ActivityController<MainActivity> main;

    /** Heart-rate packet of today: date, the declared count, then 8-byte records (second, hr). */
    private static byte[] heartRates(int declared, int... secondAndHr) {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        byte[] payload = new byte[4 + secondAndHr.length * 4];
        // The date packs into two bytes: years since 2000 in the top seven bits and the month's
        // high bit, then the month's low three bits and a five-bit day; month 12 gives 1 in the
        // first byte's low bit and 4 << 5 = 128 in the second.
        payload[0] = (byte) (((now.get(Calendar.YEAR) - 2000) << 1) | (month >> 3));
        payload[1] = (byte) (((month & 7) << 5) | now.get(Calendar.DAY_OF_MONTH));
        // Byte 2 stays 0.
        payload[3] = (byte) declared;
        for (int i = 0; i < secondAndHr.length; i += 2) {
            // Record k starts at 4 + 8k, since i = 2k; its second is big-endian in bytes 2 and 3
            // and its reading sits in byte 7, so 3600 gives bytes 14 and 16.
            payload[4 + i * 4 + 2] = (byte) (secondAndHr[i] >> 8);
            payload[4 + i * 4 + 3] = (byte) secondAndHr[i];
            payload[4 + i * 4 + 7] = (byte) secondAndHr[i + 1];
        }
        return Watch.frame(0xE0, 3, 0, payload);
    }

    private static int storedHeartRates() {
        HeartRateDataBean bean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate("7",
                com.brirolor.maswearpro.utils.DateUtil.yyyy_MM_dd.format(new java.util.Date()), Phone.MAC);
        // No record for today counts as 0.
        return bean == null ? 0 : bean.getHrDataList().size();
    }

    @Test
    public void badChecksumsAndShortPacketsAreNotStored() throws Exception {
        Phone.signIn();
        DeviceBean bound = new DeviceBean(Phone.MAC, "MW-01", true);
        bound.setBindCode("c0de1234");
        SpUtils.saveJsonData("DEVICE_INFO", bound);
        watch = new Watch("MW-01", Phone.MAC).start();
        main = Phone.main();
        // Waits until the watch has had the 1/0 message and the write queue is idle, so the raw
        // packets do not arrive in the middle of that exchange.
        Phone.await(() -> watch.received.containsKey("1/0") && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);

        // A count larger than the records sent is cut to what is there; readings under 30 go.
        watch.sendRaw(heartRates(5, 3600, 70, 7200, 25));
        // The count says 5 but only two records are sent; the reading of 25 is dropped, which
        // leaves 1 stored, and the ack is 0.
        Phone.await(() -> storedHeartRates() == 1 && watch.received.containsKey("ack 3/0"));
        List<byte[]> acks = watch.received.get("ack 3/0");
        assertArrayEquals(new byte[]{0}, acks.get(0));

        // A frame broken on the way is answered with status 3, and taken when it comes again.
        watch.garbleNext = true;
        watch.sendRaw(heartRates(2, 3600, 70, 7200, 80));
        // Two more acks arrive: 3 for the garbled copy and 0 for the good one; both readings are
        // kept, for 2 in all.
        Phone.await(() -> storedHeartRates() == 2 && acks.size() == 3);
        assertArrayEquals(new byte[]{3}, acks.get(1));
        assertArrayEquals(new byte[]{0}, acks.get(2));

        // Too short to hold a command and key: dropped without an answer; the next packet is whole.
        watch.sendRaw(new byte[]{(byte) 0xE0, 0, 2, 0, 3, 1});
        watch.sendRaw(heartRates(3, 3600, 70, 5400, 75, 7200, 80));
        // Only one more ack comes, for the whole packet, which stores 3 readings; nothing is ever
        // acked under 3/1.
        Phone.await(() -> storedHeartRates() == 3 && acks.size() == 4);
        assertNull(watch.received.get("ack 3/1"));
    }

    @After
    public void tearDown() {
        Phone.hangUp(watch);
        main.pause().stop().destroy();
    }
}
