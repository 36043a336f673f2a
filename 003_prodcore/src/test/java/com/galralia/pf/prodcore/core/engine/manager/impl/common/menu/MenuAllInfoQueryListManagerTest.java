/*
 * Checks that the menu query turns the flat list from the menu master repository into a nested
 * tree. Each repository is a proxy that returns one fixed answer for any call: the menu repository
 * always yields M1, M2 and M3 linked by parent id, and the screen, relation and language
 * repositories always yield null, so the tree comes from menu data alone.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

/**
 * Menus of three levels come back as one tree: level 1 at the top, level 2 under it and level 3
 * under level 2.
 */
public class MenuAllInfoQueryListManagerTest {

    /**
     * The name is derived from the id; a null parent id marks a top-level menu, as M1 is here.
     */
    private static MenuMaster menu(String id, String upId) {
        MenuMaster menu = new MenuMaster();
        menu.setMenuId(id);
        menu.setMenuNm("Menu " + id);
        menu.setUpMenuId(upId);
        return menu;
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object answer) {
        return (T) Proxy.newProxyInstance(MenuAllInfoQueryListManagerTest.class.getClassLoader(), new Class<?>[] { type },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return answer;
                }
            });
    }

    @Test
    public void aThirdLevelMenuHangsUnderItsSecondLevelMenu() throws Exception {
        MenuAllInfoQueryListManager manager = new MenuAllInfoQueryListManager();
        // The chain is M3 under M2 under M1, given only through parent ids.
        inject(manager, "menuMasterRepository",
            stub(MenuMasterRepository.class, Arrays.asList(menu("M1", null), menu("M2", "M1"), menu("M3", "M2"))));
        inject(manager, "menuScrnRelationRepository", stub(MenuScrnRelationRepository.class, null));
        inject(manager, "scrnMasterRepository", stub(ScrnMasterRepository.class, null));
        inject(manager, "multiLanguageItemManagementMasterRepository", stub(MultiLanguageItemManagementMasterRepository.class, null));

        // The empty filter is never read by the stubs, which answer the same whatever they
        // receive.
        List<MenuAllInfo> roots = manager.query(new MenuMaster()).getMenuAllInfoList();

        // One root means neither M2 nor M3 was left at the top level.
        assertEquals(1, roots.size());
        // Taking the first child assumes M2 is M1's only child, which holds for the three menus
        // given.
        MenuAllInfo second = roots.get(0).getChildren().get(0);
        assertEquals("M2", second.getMenuId());
        assertEquals("M3", second.getChildren().get(0).getMenuId());
    }
}
