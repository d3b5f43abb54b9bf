package com.drabeza.futebol.bean.response;

import java.util.ArrayList;

/**
 * List of user rankings
 */
public class RankingList extends ArrayList<Ranking> {
}
