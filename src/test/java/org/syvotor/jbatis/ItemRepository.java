/*
 * Spring Data builds this interface on JbatisServiceImpl, so the condition finders work on an
 * interface with no class of its own.
 */
package org.syvotor.jbatis;

import org.syvotor.jbatis.service.JbatisService;

public interface ItemRepository extends JbatisService<Item, Long> {
}
