package com.valvitor.syvitro.domain.users.models.orm;

import com.activeandroid.annotation.Table;
import com.valvitor.syvitro.domain.infrastructure.LocalRecord;

/**
 * Local copy of a user's settings, under the user id.
 */
@Table(name = "UserSettings")
public class UserSettingsORM extends LocalRecord {
}
