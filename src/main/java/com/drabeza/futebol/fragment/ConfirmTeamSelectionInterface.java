/*
 * Declares a callback asking the user to confirm a chosen Team.
 */
package com.drabeza.futebol.fragment;

import com.drabeza.futebol.bean.response.Team;

public interface ConfirmTeamSelectionInterface {

	void showConfirmDialog(Team team);
}
