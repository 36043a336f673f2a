package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;

import java.util.List;

/**
 * 基准利率マスタテーブル CRUD Repository　Layer Interface Class
 */
public interface BaseInterestMasterRepository {

    /**
     * 基準情報Query機能
     * @param baseInterestMasterOrder 基準オーダー
     * @return 基準情報
     */
    BaseInterestMaster queryBaseInterestMaster(BaseInterestMasterOrder baseInterestMasterOrder);

    /**
     * 基準利率マスタ情報リストQuery機能
     * @param baseInterestMasterOrder　基準利率マスタオーダー
     * @return　baseInterestMasterList 基準利率マスタリスト
     */
    List<BaseInterestMaster> queryBaseInterestMasterList(BaseInterestMasterOrder baseInterestMasterOrder);

    /**
     * 基準利率情報Insert機能
     * @param baseInterestMaster 基準利率マスタ
     * @return 成功/失敗
     */
    Boolean createBaseInterestMaster(BaseInterestMaster baseInterestMaster);

    /**
     * 基準利率情報Update機能
     * @param baseInterestMaster 基準利率マスタ
     * @return 成功/失敗
     */
    Boolean updateBaseInterestMaster(BaseInterestMaster baseInterestMaster);

    /**
     * 基準利率情報Delete機能
     * @param baseInterestMasterOrder　基準利率マスタオーダー
     * @return　成功 /失敗
     */
    Boolean deleteBaseInterestMaster(BaseInterestMasterOrder baseInterestMasterOrder);

    /**
     * 基準利率情報の重複チェック機能
     * @param baseInterestMasterOrder　基準利率マスタオーダー
     * @return 基準利率情報存在/存在しない
     */
    Boolean isBaseInterestExist(BaseInterestMasterOrder baseInterestMasterOrder);

    /**
     * 最終の基準利率情報Query機能
     * @param baseInterestMasterOrder　基準利率マスタオーダー
     * @return　最終の基準利率マスタ
     */
    BaseInterestMaster queryLastBaseInterestMaster(BaseInterestMasterOrder baseInterestMasterOrder);

}
