package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;

import java.util.List;

/**
 * PD_MARKETG_PRTY_D テーブル Repository　Layer Interface Class
 */
public interface PdMarketingPriorityRepository {

    /**
     * マクロ情報Query機能
     * @param pdMarketingPriorityOrder マクロオーダー
     * @return マクロ
     */
    PdMarketingPriority queryPdMarketingPriority(PdMarketingPriorityOrder pdMarketingPriorityOrder);

    /**
     * マクロ情報リストQuery機能
     * @param pdMarketingPriorityOrder マクロオーダー
     * @return pdMarketingPriorityList マクロリスト
     */
    List<PdMarketingPriority> queryPdMarketingPriorityList(PdMarketingPriorityOrder pdMarketingPriorityOrder);

    /**
     * マクロ情報Insert機能
     * @param pdMarketingPriority マクロ
     * @return 成功/失敗
     */
    Boolean createPdMarketingPriority(PdMarketingPriority pdMarketingPriority);

    /**
     * マクロ情報Update機能
     * @param pdMarketingPriority マクロ
     * @return 成功/失敗
     */
    Boolean updatePdMarketingPriority(PdMarketingPriority pdMarketingPriority);

    /**
     * マクロ情報Delete機能
     * @param pdMarketingPriorityOrder マクロオーダー
     * @return　成功 /失敗
     */
    Boolean deletePdMarketingPriority(PdMarketingPriorityOrder pdMarketingPriorityOrder);

    /**
     * マクロ情報の重複チェック機能
     * @param pdMarketingPriorityOrder　マクロオーダー
     * @return マクロ情報存在/存在しない
     */
    Boolean isPdMarketingPriorityExist(PdMarketingPriorityOrder pdMarketingPriorityOrder);

    /**
     * 最終のマクロ情報Query機能
     * @param pdMarketingPriorityOrder　マクロオーダー
     * @return　最終のマクロ
     */
    PdMarketingPriority queryLastPdMarketingPriority(PdMarketingPriorityOrder pdMarketingPriorityOrder);

}
