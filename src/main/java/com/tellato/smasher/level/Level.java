/*
 * Keeps the difficulty settings for one level of spawned entities and works out each level's
 * values from the previous level's. The constructor calls restart, which sets the level number to
 * zero and calls increase, so a new object starts at level 1 with base values. Each later increase
 * raises the number, scales speeds up and frequencies down from their current values, and picks
 * the enemy-send bounds from a fixed band table. The setters only write fields and recompute
 * nothing. increase never sets the energy or acceleration fields, so they stay 0 unless a setter
 * writes them.
 */
package com.tellato.smasher.level;

public class Level {

    private int levelNumber;
    private int maxEntityQuantity;
    private int minEntityQuantityToSendEnemy;
    private int maxEntityQuantityToSendEnemy;
    private float minEntitySpeed;
    private float maxEntitySpeed;
    private int minEntityEnergy;
    private int maxEntityEnergy;
    private float minEntityFrequency;
    private float maxEntityFrequency;
    private int minEntityAcceleration;
    private int maxEntityAcceleration;

    public Level() {
        this.restart();
    }

    @Override
    public String toString() {
        return "Level{" +
                "levelNumber=" + levelNumber +
                ", maxEntityQuantity=" + maxEntityQuantity +
                ", minEntityQuantityToSendEnemy=" + minEntityQuantityToSendEnemy +
                ", maxEntityQuantityToSendEnemy=" + maxEntityQuantityToSendEnemy +
                ", minEntitySpeed=" + minEntitySpeed +
                ", maxEntitySpeed=" + maxEntitySpeed +
                ", minEntityEnergy=" + minEntityEnergy +
                ", maxEntityEnergy=" + maxEntityEnergy +
                ", minEntityFrequency=" + minEntityFrequency +
                ", maxEntityFrequency=" + maxEntityFrequency +
                ", minEntityAcceleration=" + minEntityAcceleration +
                ", maxEntityAcceleration=" + maxEntityAcceleration +
                '}';
    }

    /**
     * Moves one level forward. Speed and frequency scale from their current values, so the effect
     * compounds: at level 3 the minimum speed is 6.25 * 1.05 * 1.05 ≈ 6.89, and the minimum
     * frequency is 650 * 0.9 * 0.9 = 526.5. Values written earlier through the setters therefore
     * carry into the next level.
     */
    public void increase() {

        this.levelNumber++;

        // Level 1 always reloads the base values, whatever the fields held before, so calling
        // restart undoes all earlier scaling.
        if (this.levelNumber == 1) {
            minEntitySpeed = 6.25f;
            maxEntitySpeed = 7.5f;
        } else {

            minEntitySpeed = minEntitySpeed * 1.05f;
            maxEntitySpeed = maxEntitySpeed * 1.05f;
        }

        // The quantity grows by one per level: level 1 gives 5, level 6 gives 10.
        maxEntityQuantity = levelNumber + 4;

        if (this.levelNumber == 1) {
            minEntityFrequency = 650f;
            maxEntityFrequency = 1350f;
        } else {

            minEntityFrequency = minEntityFrequency * 0.90f;
            maxEntityFrequency = maxEntityFrequency * 0.90f;
        }

        // Band table: levels 1–2 give 3..8, levels 3–5 give 2..7, levels 6–8 give 1..6, and level
        // 9 and above give 0..4.
        if (levelNumber < 3) {
            minEntityQuantityToSendEnemy = 3;
            maxEntityQuantityToSendEnemy = 8;
        } else if (levelNumber < 6) {
            minEntityQuantityToSendEnemy = 2;
            maxEntityQuantityToSendEnemy = 7;
        } else if (levelNumber < 9) {
            minEntityQuantityToSendEnemy = 1;
            maxEntityQuantityToSendEnemy = 6;
        } else {
            minEntityQuantityToSendEnemy = 0;
            maxEntityQuantityToSendEnemy = 4;
        }
    }

    public void restart() {
        this.levelNumber = 0;
        this.increase();
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    /**
     * Only stores the number. The next increase continues from it, and reloads the base values
     * only if that call lands on 1.
     */
    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public int getMaxEntityQuantity() {
        return maxEntityQuantity;
    }

    public void setMaxEntityQuantity(int maxEntityQuantity) {
        this.maxEntityQuantity = maxEntityQuantity;
    }

    public int getMinEntityQuantityToSendEnemy() {
        return minEntityQuantityToSendEnemy;
    }

    public void setMinEntityQuantityToSendEnemy(int minEntityQuantityToSendEnemy) {
        this.minEntityQuantityToSendEnemy = minEntityQuantityToSendEnemy;
    }

    public int getMaxEntityQuantityToSendEnemy() {
        return maxEntityQuantityToSendEnemy;
    }

    public void setMaxEntityQuantityToSendEnemy(int maxEntityQuantityToSendEnemy) {
        this.maxEntityQuantityToSendEnemy = maxEntityQuantityToSendEnemy;
    }

    public float getMinEntitySpeed() {
        return minEntitySpeed;
    }

    public void setMinEntitySpeed(float minEntitySpeed) {
        this.minEntitySpeed = minEntitySpeed;
    }

    public float getMaxEntitySpeed() {
        return maxEntitySpeed;
    }

    public void setMaxEntitySpeed(float maxEntitySpeed) {
        this.maxEntitySpeed = maxEntitySpeed;
    }

    public int getMinEntityEnergy() {
        return minEntityEnergy;
    }

    public void setMinEntityEnergy(int minEntityEnergy) {
        this.minEntityEnergy = minEntityEnergy;
    }

    public int getMaxEntityEnergy() {
        return maxEntityEnergy;
    }

    public void setMaxEntityEnergy(int maxEntityEnergy) {
        this.maxEntityEnergy = maxEntityEnergy;
    }

    public float getMinEntityFrequency() {
        return minEntityFrequency;
    }

    public void setMinEntityFrequency(float minEntityFrequency) {
        this.minEntityFrequency = minEntityFrequency;
    }

    public float getMaxEntityFrequency() {
        return maxEntityFrequency;
    }

    public void setMaxEntityFrequency(float maxEntityFrequency) {
        this.maxEntityFrequency = maxEntityFrequency;
    }

    public int getMinEntityAcceleration() {
        return minEntityAcceleration;
    }

    public void setMinEntityAcceleration(int minEntityAcceleration) {
        this.minEntityAcceleration = minEntityAcceleration;
    }

    public int getMaxEntityAcceleration() {
        return maxEntityAcceleration;
    }

    public void setMaxEntityAcceleration(int maxEntityAcceleration) {
        this.maxEntityAcceleration = maxEntityAcceleration;
    }
}
