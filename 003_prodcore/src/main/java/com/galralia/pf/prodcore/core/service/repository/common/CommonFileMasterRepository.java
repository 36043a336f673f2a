package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;

import java.util.List;

/**
 * 共通ファイルCRUDレドポジトリ層
 */
public interface CommonFileMasterRepository {

    /**
     * シングルファイル情報をクエリ
     *
     * @param commonFileMaster コモンファイルMstOrder
     * @return 通用文件主题信息
     */
    CommonFileMaster queryCommonFileMaster(CommonFileMaster commonFileMaster);

    /**
     * シングルファイル情報をクエリ
     *
     * @param tntInstId テナント機関ID
     * @param fileURL ファイルURL
     * @return 通用文件主题信息
     */
    CommonFileMaster queryCommonFileMasterByFileURL(String tntInstId, String fileURL);

    /**
     * 共通ファイル情報リストをクエリ
     *
     * @param commonFileMaster コモンファイルMstOrder
     * @return　共通ファイル情報リスト
     */
    List<CommonFileMaster> queryCommonFileMasterList(CommonFileMaster commonFileMaster);
    /**
     * ファイル自己増加IDを取得
     *
     * @param commonFileMaster コモンファイルMstOrder
     * @return　ファイル自己増加ID
     */
    int querySeqNbr(CommonFileMaster commonFileMaster);

    /**
     * 共通ファイル情報を追加
     *
     * @param commonFileMaster 共通ファイルRequest主題
     * @return　成功/失敗
     */
    Boolean createCommonFileMaster(CommonFileMaster commonFileMaster);

    /**
     * 共通ファイル情報を更新
     *
     * @param commonFileMaster
     * @return　成功/失敗
     */
    Boolean updateCommonFileMaster(CommonFileMaster commonFileMaster);

    /**
     * 共通ファイル情報を削除
     *
     * @param commonFileMaster
     * @return　成功/失敗
     */
    Boolean deleteCommonFileMaster(CommonFileMaster commonFileMaster);
}
