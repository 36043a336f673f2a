package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;

import java.util.List;

/**
 * 共通コード管理CRUDレドポジトリ層
 */
public interface CommonCodeMasterRepository {

    /**
     * シングルコード情報クエリ
     *
     * @param commonCodeMaster 共通コードマスター
     * @return　共通コードマスター情報
     */
    CommonCodeMaster queryCommonCodeMaster(CommonCodeMaster commonCodeMaster);
    
    /**
     * 共通コードマスタ下位コードリストQuery機能
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　commonCodeMasterList
     */
    List<CommonCodeMaster> queryCommonCodeMasterLowCode(CommonCodeMaster commonCodeMaster);

    /**
     * 共通コードマスタ上位コードリストQuery機能
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　commonCodeMasterList
     */
    List<CommonCodeMaster> queryCommonCodeMasterHighCode(CommonCodeMaster commonCodeMaster);
    
     /**
     * 共通コードマスターリストQuery
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　commonCodeMasterList
     */
    List<CommonCodeMaster> queryCommonCodeMasterList(CommonCodeMaster commonCodeMaster);
    
     /**
     * 共通コードマスター追加
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　成功/失敗
     */
    Boolean createCommonCodeMaster(CommonCodeMaster commonCodeMaster);
    
    /**
     * 共通コードマスター更新
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　成功 /失敗
     */
    Boolean updateCommonCodeMaster(CommonCodeMaster commonCodeMaster);
    
     /**
     * 共通コードマスター削除
     * 
     * @param　commonCodeMaster 共通コードマスター
     * @return　成功/失敗
     */
    Boolean deleteCommonCodeMaster(CommonCodeMaster commonCodeMaster);
    
    /**
     *共通コード種別情報クエリ
     *
     * @param commonCodeMaster 共通コードマスター
     * @return 共通コード種別情報
     */
    List<CommonCodeMaster> queryAllCodeList(CommonCodeMaster commonCodeMaster);
    
}
