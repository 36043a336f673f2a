package com.galralia.pf.prodcore.core.service.repository.common.autogenerationsample;

import com.galralia.pf.prodcore.common.service.facade.model.common.autogenerationsample.AutoGenerationSample;

import java.util.List;

/**
 * 自动生成 CRUD Repository　Layer Interface Class
 */
public interface AutoGenerationSampleRepository {

    /**
     * オブジェクトQuery機能
     * @param pdAutoGenSample オブジェクト
     * @return オブジェクト
     */
    AutoGenerationSample getAutoGenerationSample(AutoGenerationSample pdAutoGenSample);

    /**
     * オブジェクトリストQuery機能
     * @param pdAutoGenSample オブジェクト
     * @return オブジェクトリスト
     */
    List<AutoGenerationSample> getListAutoGenerationSample(AutoGenerationSample pdAutoGenSample);

    /**
     * オブジェクト追加機能
     * @param pdAutoGenSample オブジェクト
     * @return 成功/失敗
     */
    boolean createAutoGenerationSample(AutoGenerationSample pdAutoGenSample);

    /**
     * オブジェクト更新機能
     * @param pdAutoGenSample オブジェクト
     * @return 成功/失敗
     */
    boolean updateAutoGenerationSample(AutoGenerationSample pdAutoGenSample);

    /**
     * オブジェクト削除機能
     * @param pdAutoGenSample オブジェクト
     * @return 成功/失敗
     */
    boolean deleteAutoGenerationSample(AutoGenerationSample pdAutoGenSample);
}
