/*
 * Keeps a lazily created singleton that reads the batch number stored under "batchNo" through
 * SpUtils. init must run first, because it supplies the Context that every later read uses.
 * checkBatchNo reads the value again on each call and throws BizException(SDK0031) when it is
 * empty.
 */
package com.rennemex.jfpalpay.pos.paytype;

import android.content.Context;

import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;
import com.rennemex.jfpalpay.pos.utils.SpUtils;

public final class BatchNoManager {
    private String batchNoCacheA = "";
    private String batchNoCacheB = "";
    private String batchNo = "";
    private Context context;
    private static BatchNoManager instance;

    private BatchNoManager() {
    }

    public static BatchNoManager getInstance() {
        if (instance == null) {
            instance = new BatchNoManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        loadBatchNo();
    }

    public String loadBatchNo() {
        // An empty string is stored when the key is absent, which checkBatchNo treats the same as
        // a blank stored value.
        String fromSp = SpUtils.getString(context, "batchNo", "");
        this.batchNo = fromSp;
        LogUtils.info("batchNo\uff1a%s", fromSp);
        return batchNo;
    }

    public boolean checkBatchNo() throws BizException {
        // Re-reads storage rather than trusting the cached field, so a value saved after init is
        // still seen; a non-empty value returns false.
        boolean empty = CommonUtil.isEmpty(loadBatchNo());
        if (empty) {
            LogUtils.info("\u5f53\u524d\u8bbe\u5907\u9700\u8981\u91cd\u65b0\u7b7e\u5230.");
            throw new BizException(BizCode.SDK0031);
        }
        return false;
    }
}
