/*
 * Contract for binding a card to a member: look a card up by its number, then bind it. For the
 * lookup the view gets either the card entity or a not-found signal; for the bind it gets the
 * server message.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MemberBindCardEntity;

import java.util.Map;

public interface MemberBindCardContract {

    interface View extends IBaseView {
        void getFindMemberShipCardByCardNoS(MemberBindCardEntity entity);

        void getFindMemberShipCardByCardNoE();

        void postBindingMemberShipCardS(String message);
    }

    interface Presenter extends IBasePresenter {
        void getFindMemberShipCardByCardNo(String cardNo);

        void postBindingMemberShipCard(Map<String, Object> params);
    }
}
