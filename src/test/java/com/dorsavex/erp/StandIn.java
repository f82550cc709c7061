package com.dorsavex.erp;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.my.blue.utils.DeviceConnFactoryManager;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Test rule: starts the stand-in server and points the app's base URLs at it. */
public class StandIn extends ExternalResource {
    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        // blankj's SPStaticUtils keeps its SharedPreferences in a static field: settings (and the local UnionPay
        // records) would leak from one test into the next
        com.blankj.utilcode.util.SPStaticUtils.clear();
        resetPaymentPart();
        resetPrinters();
        String url = server.start();
        AppConfig.BASE_API_URL = url;
        AppConfig.BASE_API_URL_PAYMENT = url;
        AppConfig.UNION_PAY = url + "pay/gateway";
    }

    @Override
    protected void after() {
        try {
            resetPrinters();
        } finally {
            resetPaymentPart();
            try {
                server.stop();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * The payment part keeps its terminal, device and batch number (sign-in) in singletons, which would carry a
     * terminal set up by one test into the next; each test starts with the part not initialised, as the app does.
     */
    private static void resetPaymentPart() {
        com.rennemex.jfpalpay.pos.RennemexPay.getInstance().destroy();
        try {
            for (Class<?> type : new Class<?>[]{com.rennemex.jfpalpay.pos.RennemexPay.class,
                    com.rennemex.jfpalpay.pos.interactive.PosInteractive.class, com.rennemex.jfpalpay.pos.paytype.BatchNoManager.class}) {
                java.lang.reflect.Field single = type.getDeclaredField(type == com.rennemex.jfpalpay.pos.interactive.PosInteractive.class ? "dx" : "instance");
                single.setAccessible(true);
                single.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A Bluetooth printer left connected by a test (the printer screen's test connects one) has nobody reading its
     * socket. Robolectric's socket is a pipe of about 1 KB whose close() leaves the pipe open, so a later slip sent to
     * it (the bill flow prints 60 records) blocks BlueToothUtils' single print thread for good, and every later
     * Bluetooth print in the JVM waits behind it. Each test starts and ends with the printers disconnected the way a
     * real close does it (the pipe closed, so a blocked write fails) and with the print thread idle.
     */
    private static void resetPrinters() {
        try {
            Field socketField = DeviceConnFactoryManager.class.getDeclaredField("mSocket");
            socketField.setAccessible(true);
            DeviceConnFactoryManager[] slots = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
            for (int i = 0; i < slots.length; i++) {
                DeviceConnFactoryManager manager = slots[i];
                if (manager == null) {
                    continue;
                }
                BluetoothSocket socket = (BluetoothSocket) socketField.get(manager);
                manager.closePort(i);
                if (socket != null) {
                    shadowOf(socket).getOutputStreamSink().close();
                }
            }
            Field instanceField = BlueToothUtils.class.getDeclaredField("sInstance");
            instanceField.setAccessible(true);
            Object utils = instanceField.get(null);
            if (utils != null) {
                Field executorField = BlueToothUtils.class.getDeclaredField("mExecutor");
                executorField.setAccessible(true);
                // a blocked write notices the closed pipe within a second
                ((ExecutorService) executorField.get(utils)).submit(() -> { }).get(5, TimeUnit.SECONDS);
            }
        } catch (TimeoutException e) {
            throw new AssertionError("the Bluetooth print thread is still busy", e);
        } catch (ReflectiveOperationException | IOException | ExecutionException e) {
            throw new AssertionError(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
