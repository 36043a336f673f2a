package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;

import java.util.List;

/**
 * systemMaster CRUDレドポジトリ層
 */
public interface DynamicCallClassMasterRepository {

    /**
     * クラス情報をクエリ
     *
     * @param systemMaster 系列主題
     * @return クラス情報
     */
    public DynamicCallClassMaster queryDynamicCallClassMaster(DynamicCallClassMaster systemMaster);

    /**
     * クラスリスト情報をクエリ
     *
     * @param systemMaster 系列主題
     * @return クラス情報リスト
     */
    public List<DynamicCallClassMaster> queryDynamicCallClassMasterList(DynamicCallClassMaster systemMaster);

    /**
     * クラス情報を追加
     *
     * @param systemMaster 系列主題
     * @return 正常追加フラグ
     */
    public boolean createDynamicCallClassMaster(DynamicCallClassMaster systemMaster);

    /**
     * クラス情報を更新
     *
     * @param systemMaster 系列主題
     * @return 正常更新フラグ
     */
    public boolean updateDynamicCallClassMaster(DynamicCallClassMaster systemMaster);

    /**
     * クラス情報を削除します。
     *
     * @param systemMaster 系列主題
     * @return 正常削除フラグ
     */
    public boolean deleteDynamicCallClassMaster(DynamicCallClassMaster systemMaster);

}
