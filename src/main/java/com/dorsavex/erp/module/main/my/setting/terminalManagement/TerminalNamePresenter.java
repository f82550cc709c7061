/*
 * Sends a terminal rename request through the repository. On success it passes the alias that was
 * sent back to the view.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 终端名称修改。
 */
public class TerminalNamePresenter extends BasePresenter<TerminalNameContract.View> implements TerminalNameContract.Presenter {

    @Inject
    public TerminalNamePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void updateEuipmentAlias(Map<String, Object> map) {
        // 界面复用同一个 map, 先取出本次发送的名称
        final String alias = (String) map.get("alias");
        // Only onSuccess is overridden here. Any other outcome is left to HttpCallback and
        // requestData.
        requestData(mRepository.updateEuipmentAlias(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // When mRootView is null the result is dropped and nothing else happens.
                if (mRootView != null) {
                    mRootView.onUpdateEuipmentAliasSuccess(alias);
                }
            }
        });
    }
}
