package org.syvotor.jbatis;

import org.syvotor.jbatis.service.JbatisService;

/**
 * Spring Data builds this interface on JbatisServiceImpl, the repository base class that
 * TestApplication names.
 */
public interface AccountRepository extends JbatisService<Account, Long> {
}
