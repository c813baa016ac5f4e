/*
 * Gives Spring Data JPA access to user records keyed by a Long id.
 */
package com.solterio.sync.fund.repository;

import com.solterio.sync.fund.domain.SysUser;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NewRepository extends JpaRepository<SysUser, Long> {
}
