/*
 * Has no data; the type alone signals that saving a skill failed.
 */
package com.valvitor.syvitro.domain.events;

public class SkillSaveErrorEvent {
}
