CREATE TABLE IF NOT EXISTS safeguard_outcomes (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  source VARCHAR(8) NOT NULL,
  project_id VARCHAR(64),
  user_id VARCHAR(64),
  outcome_date DATE NOT NULL,
  outcome VARCHAR(8) NOT NULL,
  reference VARCHAR(255)
)
