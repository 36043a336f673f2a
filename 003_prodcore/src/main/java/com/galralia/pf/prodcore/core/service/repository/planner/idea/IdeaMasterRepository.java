package com.galralia.pf.prodcore.core.service.repository.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;

import java.util.List;

/**
 * Idea Masterの登録、参照、更新を行うRepositoryです。
 */
public interface IdeaMasterRepository {

  /**
   * Idea Masterを単体で参照します。
   * 
   * @param in Idea Master汎用入力パラメータ
   * @return Idea Master
   */
  IdeaMaster queryIdeaMaster(IdeaMasterOrder in);

  /**
   * Idea Masterを複数参照します。
   * 
   * @param in Idea Master入力パラメータ（BOとDOの変換利用）
   * @return Idea Masterリスト
   */
  List<IdeaMaster> queryIdeaMasterList(IdeaMasterOrder in);

  /**
   * Idea Masterを登録します。
   * 
   * @param ideaMaster Idea Master
   * @return 成否
   */
  Boolean createIdeaMaster(IdeaMaster ideaMaster);

  /**
   * Idea Masterを更新します。
   * 
   * @param ideaMaster Idea Master
   * @return 成否
   */
  Boolean updateIdeaMaster(IdeaMaster ideaMaster);

  /**
   * Idea Masterを削除します。
   * 
   * @param in Idea Master汎用入力パラメータ
   * @return 成否
   */
  Boolean deleteIdeaMaster(IdeaMasterOrder in);

  /**
   * Idea Idを採番します。
   * 
   * @param tntInstId テナントID
   * @param ideaMaster Idea Master
   * @return Idea ID
   */
  String numberingIdeaId(String tntInstId, IdeaMaster ideaMaster);
}
