package com.dorsavex.erp.app.utils.print;

import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.module.main.my.MyTestSupport;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.my.blue.utils.DeviceConnFactoryManager;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.walktech.mposlib.WalktechController;

import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Shared steps of the printing and push tests: a logged-in phone or POS, a Bluetooth printer that records what it gets. */
public final class PrintTestSupport {

    private PrintTestSupport() {
    }

    /**
     * A logged-in phone with no printer connected. A crash on a background thread is printed instead of reaching
     * Bugly's handler (which would end the test JVM).
     */
    public static void loggedIn() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        MyTestSupport.login();
        WalktechController.standInReset();
        DeviceConnFactoryManager[] slots = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                slots[i].closePort(i);
            }
        }
    }

    /** Makes the device a Walktech DBQ01 POS and loads its terminal into the payment part, with nothing printed yet. */
    public static void pos() {
        ShadowBuild.setBrand("WALKPOS");
        ShadowBuild.setManufacturer("WALKTECH");
        ShadowBuild.setModel("DBQ01");
        WalktechController.standInReset();
        RennemexPay.getInstance().init(App.getApplication(), null);
    }

    /** The lines the POS printer has printed so far. */
    public static List<String> printedLines() {
        return WalktechController.standInPrintedLines();
    }

    /** Pairs and connects a Bluetooth printer in slot 0, as the printer screen does, and taps what it is sent. */
    public static Printer connectPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("GP-58");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        DeviceConnFactoryManager manager = new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(device.getAddress())
                .build();
        manager.openPort();
        waitFor(manager::getConnState);
        try {
            Field field = DeviceConnFactoryManager.class.getDeclaredField("mSocket");
            field.setAccessible(true);
            return new Printer((BluetoothSocket) field.get(manager));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The printer's end of the socket: reads what the app writes as it comes (the pipe holds only about 1 KB). */
    public static final class Printer {
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        private final InputStream in;
        private final Thread reader;

        Printer(BluetoothSocket socket) {
            in = shadowOf(socket).getOutputStreamSink();
            reader = new Thread(() -> {
                byte[] buffer = new byte[256];
                try {
                    int n;
                    while ((n = in.read(buffer)) >= 0) {
                        synchronized (received) {
                            received.write(buffer, 0, n);
                        }
                    }
                } catch (IOException ignored) {
                }
            }, "bt-printer");
            reader.setDaemon(true);
            reader.start();
        }

        public byte[] bytes() {
            synchronized (received) {
                return received.toByteArray();
            }
        }

        /** What was received, read as the printer reads it (GBK). */
        public String text() {
            return new String(bytes(), Charset.forName("GBK"));
        }

        /**
         * Waits until the printer has received this text, then until the slip carrying it has been received whole
         * (the app writes a slip in one go, but the printer gets it in pieces; the rest may still be in the pipe).
         */
        public void waitForText(String text) {
            waitFor(() -> text().contains(text));
            waitForPrintThread();
            // all written: the pipe is empty and the reader waits in read() (or has ended), so it holds no piece not yet kept
            waitFor(() -> {
                synchronized (received) {
                    try {
                        Thread.State state = reader.getState();
                        return state == Thread.State.TERMINATED || in.available() == 0
                                && (state == Thread.State.TIMED_WAITING || state == Thread.State.WAITING);
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }
                }
            });
        }

        /** Waits until BlueToothUtils' print thread has written what it was given. */
        private static void waitForPrintThread() {
            try {
                Field instance = BlueToothUtils.class.getDeclaredField("sInstance");
                instance.setAccessible(true);
                Object utils = instance.get(null);
                if (utils != null) {
                    Field executor = BlueToothUtils.class.getDeclaredField("mExecutor");
                    executor.setAccessible(true);
                    ((ExecutorService) executor.get(utils)).submit(() -> { }).get(5, TimeUnit.SECONDS);
                }
            } catch (ReflectiveOperationException | TimeoutException | ExecutionException e) {
                throw new AssertionError(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }

        public void clear() {
            synchronized (received) {
                received.reset();
            }
        }
    }

    /** Whether the bytes hold this byte sequence (an ESC/POS command). */
    public static boolean contains(byte[] bytes, int... command) {
        outer:
        for (int i = 0; i + command.length <= bytes.length; i++) {
            for (int j = 0; j < command.length; j++) {
                if ((bytes[i + j] & 0xFF) != command[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
