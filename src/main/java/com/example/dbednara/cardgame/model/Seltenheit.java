package com.example.dbednara.cardgame.model;

/**
 * Rarity levels for a card; ordinal() runs from COMMON at 0 to LEGENDARY at 3.
 */
public enum Seltenheit {
    COMMON,
    RARE,
    EPIC,
    LEGENDARY
}
