package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.List;

/**
 * 共通コード詳細CRUDレドポジトリ層
 */
public interface CommonCodeDetailRepository {

    /**
     * 単一共通コード詳細クエリ
     *
     * @param in 共通コード主題
     * @return 共通コード主題情報
     */
    CommonCodeDetail queryCommonCodeDetail(CommonCodeDetail in);

     /**
     * 共通コード詳細リストクエリ
     *
     * @param in 共通コード主題
     * @return　共通コード詳細情報リスト
     */
    List<CommonCodeDetail> queryCommonCodeDetailList(CommonCodeDetail in);


    /**
     * 共通コード管理画面クエリ
     *
     * @param in 共通コード主題
     * @return　共通コード詳細情報リスト
     */
    List<CommonCodeDetail> queryCommonCodeDetailListForManagementScreen(CommonCodeDetail in);

    /**
     * 共通コードカウント
     *
     * @param in 共通コード主題
     * @return　共通コードカウント
     */
    int countQueryCommonCodeDetail(CommonCodeDetail in);

    /**
     * 共通コード詳細情報の追加
     *
     * @param in 共通コード主題
     * @return　成功/失敗
     */
    Boolean createCommonCodeDetail(CommonCodeDetail in);

    /**
     * 共通コード詳細更新
     *
     * @param in 共通コード主題
     * @return　成功/失敗
     */
    Boolean updateCommonCodeDetail(CommonCodeDetail in);

    /**
     * 共通コード詳細削除
     *
     * @param in 共通コード主題
     * @return　成功/失敗
     */
    Boolean deleteCommonCodeDetail(CommonCodeDetail in);

    /**
     * 共通コード詳細の名前Query
     *
     * @param tntInstId テナント機関ID
     * @param dmnCd ドメインコード
     * @param instncCd インスタンスコード
     * @return　共通コード名
     */
    String queryCommonCodeDetailName(String tntInstId,String dmnCd,String instncCd);

}
